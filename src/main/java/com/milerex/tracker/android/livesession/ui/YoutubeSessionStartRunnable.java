/*
 * Defers session start for the YouTube video session activity: run calls the static
 * runSessionStart with the activity captured at construction.
 */
package com.milerex.tracker.android.livesession.ui;

public final class YoutubeSessionStartRunnable implements Runnable {
    public final YoutubeVideoSessionActivity activity;

    public YoutubeSessionStartRunnable(YoutubeVideoSessionActivity youtubeVideoSessionActivity) {
        this.activity = youtubeVideoSessionActivity;
    }

    @Override
    public final void run() {
        YoutubeVideoSessionActivity.runSessionStart(this.activity);
    }
}
