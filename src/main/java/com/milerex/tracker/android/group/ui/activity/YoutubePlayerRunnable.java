/*
 * Runnable that, each time it runs, calls YoutubePlayerActivity.hidePlayPauseButton for the
 * activity captured at construction.
 */
package com.milerex.tracker.android.group.ui.activity;

public final class YoutubePlayerRunnable implements Runnable {
   public final YoutubePlayerActivity activity;

   public YoutubePlayerRunnable(YoutubePlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      YoutubePlayerActivity.hidePlayPauseButton(this.activity);
   }
}
