/*
 * Lets YoutubeVideoSessionActivity.adjustPlayerHeight run later for one captured activity, for
 * example when the instance is posted as a Runnable.
 */
package com.milerex.tracker.android.livesession.ui;

public final class YoutubeVideoSessionRunnable implements Runnable {
    public final YoutubeVideoSessionActivity activity;

    public YoutubeVideoSessionRunnable(YoutubeVideoSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        YoutubeVideoSessionActivity.adjustPlayerHeight(this.activity);
    }
}
