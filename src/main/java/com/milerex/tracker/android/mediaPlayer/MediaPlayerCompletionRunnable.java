/*
 * Defers completion handling of the media player session activity: run calls the static
 * handleCompletion with the activity captured at construction, on whichever thread runs it.
 */
package com.milerex.tracker.android.mediaPlayer;

public final class MediaPlayerCompletionRunnable implements Runnable {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerCompletionRunnable(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final void run() {
        MediaPlayerSessionInProgressActivity.handleCompletion(this.activity);
    }
}
