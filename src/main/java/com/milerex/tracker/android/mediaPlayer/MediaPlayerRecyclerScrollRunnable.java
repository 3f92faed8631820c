/*
 * Defers scrollTimerToPosition, with the captured activity, position and RecyclerView, until run
 * is called, so the scroll can be queued as a Runnable.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaPlayerRecyclerScrollRunnable implements Runnable {
   public final MediaPlayerSessionInProgressActivity activity;
   public final int position;
   public final RecyclerView view;

   public MediaPlayerRecyclerScrollRunnable(MediaPlayerSessionInProgressActivity activity, int position, RecyclerView view) {
      this.activity = activity;
      this.position = position;
      this.view = view;
   }

   @Override
   public final void run() {
      MediaPlayerSessionInProgressActivity.scrollTimerToPosition(this.activity, this.position, this.view);
   }
}
