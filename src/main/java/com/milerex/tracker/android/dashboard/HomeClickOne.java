/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.onCreatePrimaryClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickOne implements View.OnClickListener {
   public final Home home;

   public HomeClickOne(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.onCreatePrimaryClick(this.home, view);
   }
}
