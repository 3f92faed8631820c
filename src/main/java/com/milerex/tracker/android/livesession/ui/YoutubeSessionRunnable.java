/*
 * Defers a task of the YouTube video session activity: run calls the static runSessionTask with
 * the activity captured at construction.
 */
package com.milerex.tracker.android.livesession.ui;

public final class YoutubeSessionRunnable implements Runnable {
    public final YoutubeVideoSessionActivity activity;

    public YoutubeSessionRunnable(YoutubeVideoSessionActivity youtubeVideoSessionActivity) {
        this.activity = youtubeVideoSessionActivity;
    }

    @Override
    public final void run() {
        YoutubeVideoSessionActivity.runSessionTask(this.activity);
    }
}
