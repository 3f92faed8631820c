/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.onCreateSurpriseClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickFour implements View.OnClickListener {
   public final Home home;

   public HomeClickFour(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.onCreateSurpriseClick(this.home, view);
   }
}
