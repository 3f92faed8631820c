/*
 * Runnable that calls showMessageKeyboard with the activity captured at construction whenever it
 * runs.
 */
package com.milerex.tracker.android.circle.ui;

public final class SendNudgeRunnable implements Runnable {
   public final SendNudgeActivity activity;

   public SendNudgeRunnable(SendNudgeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      SendNudgeActivity.showMessageKeyboard(this.activity);
   }
}
