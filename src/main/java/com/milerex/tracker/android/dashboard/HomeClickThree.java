/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.handleCancelClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickThree implements View.OnClickListener {
   public final Home home;

   public HomeClickThree(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.handleCancelClick(this.home, view);
   }
}
