/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.onCreateSecondaryClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickTwo implements View.OnClickListener {
   public final Home home;

   public HomeClickTwo(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.onCreateSecondaryClick(this.home, view);
   }
}
