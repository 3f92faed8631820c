/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.onCreateBackClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickSix implements View.OnClickListener {
   public final Home home;

   public HomeClickSix(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.onCreateBackClick(this.home, view);
   }
}
