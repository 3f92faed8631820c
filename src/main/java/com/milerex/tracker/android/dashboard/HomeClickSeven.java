/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.onCreateMiniPlayerClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickSeven implements View.OnClickListener {
   public final Home home;

   public HomeClickSeven(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.onCreateMiniPlayerClick(this.home, view);
   }
}
