/*
 * Runnable that calls PlaylistDetailActivity.shareImage for the captured activity, so the call can
 * be posted or scheduled to run later.
 */
package com.milerex.tracker.android.playlist;

public final class PlaylistDetailRunnable implements Runnable {

    public final PlaylistDetailActivity activity;

    public PlaylistDetailRunnable(PlaylistDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlaylistDetailActivity.shareImage(activity);
    }
}
