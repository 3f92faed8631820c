/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.showBottomSheetClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickFive implements View.OnClickListener {
   public final Home home;

   public HomeClickFive(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.showBottomSheetClick(this.home, view);
   }
}
