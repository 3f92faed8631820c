/*
 * Runs releaseScrollSuppression on the captured session activity when executed, for callers that
 * need a Runnable rather than a direct call.
 */
package com.milerex.tracker.android.mediaPlayer;

public final class MediaPlayerActivityRunnable implements Runnable {
   public final MediaPlayerSessionInProgressActivity activity;

   public MediaPlayerActivityRunnable(MediaPlayerSessionInProgressActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MediaPlayerSessionInProgressActivity.releaseScrollSuppression(this.activity);
   }
}
