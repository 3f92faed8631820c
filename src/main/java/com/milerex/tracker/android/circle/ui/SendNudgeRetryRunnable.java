/*
 * Runnable that calls showMessageKeyboardLater with the activity captured at construction each
 * time it runs.
 */
package com.milerex.tracker.android.circle.ui;

public final class SendNudgeRetryRunnable implements Runnable {
   public final SendNudgeActivity activity;

   public SendNudgeRetryRunnable(SendNudgeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      SendNudgeActivity.showMessageKeyboardLater(this.activity);
   }
}
