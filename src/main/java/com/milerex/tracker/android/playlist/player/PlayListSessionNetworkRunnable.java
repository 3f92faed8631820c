/*
 * Runnable that, when run, calls PlayListSessionActivity$registerNetworkCallback$1.showBuffering
 * with the activity captured at construction; it does nothing else.
 */
package com.milerex.tracker.android.playlist.player;

public final class PlayListSessionNetworkRunnable implements Runnable {
    public final PlayListSessionActivity activity;

    public PlayListSessionNetworkRunnable(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final void run() {
        PlayListSessionActivity$registerNetworkCallback$1.showBuffering(this.activity);
    }
}
