/*
 * Packages a scroll request as a Runnable. The activity, target position and RecyclerView are
 * fixed at construction, and run passes all three to the activity's static scrollToPosition, so
 * the scroll happens when the Runnable is run, not when it is built.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityScrollRunnable implements Runnable {
    public final MediaPlayerSessionInProgressActivity activity;

    public final int position;

    public final RecyclerView recyclerView;

    public ActivityScrollRunnable(MediaPlayerSessionInProgressActivity activity, int position, RecyclerView recyclerView) {
        this.activity = activity;
        this.position = position;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        MediaPlayerSessionInProgressActivity.scrollToPosition(this.activity, this.position, this.recyclerView);
    }
}
