/*
 * Click listener that passes its captured Home instance and the clicked view to
 * Home.onCreateMediaClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeClickEight implements View.OnClickListener {
   public final Home home;

   public HomeClickEight(Home home) {
      this.home = home;
   }

   @Override
   public final void onClick(View view) {
      Home.onCreateMediaClick(this.home, view);
   }
}
