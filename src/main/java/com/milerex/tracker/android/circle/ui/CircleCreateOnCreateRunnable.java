/*
 * Runnable that, each time it runs, calls CircleCreateActivity$onCreate$6.scheduleAutoFocus with
 * the activity captured at construction.
 */
package com.milerex.tracker.android.circle.ui;

public final class CircleCreateOnCreateRunnable implements Runnable {
   public final CircleCreateActivity activity;

   public CircleCreateOnCreateRunnable(CircleCreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      CircleCreateActivity$onCreate$6.scheduleAutoFocus(this.activity);
   }
}
