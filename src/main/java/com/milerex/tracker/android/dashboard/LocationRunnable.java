/*
 * Runnable that calls DashboardLocationResult.onLocationResult with its captured fragment each
 * time it is run.
 */
package com.milerex.tracker.android.dashboard;

public final class LocationRunnable implements Runnable {
   public final DashboardFragment fragment;

   public LocationRunnable(DashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      DashboardLocationResult.onLocationResult(this.fragment);
   }
}
