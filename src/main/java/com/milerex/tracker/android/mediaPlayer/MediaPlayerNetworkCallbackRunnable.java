/*
 * Defers network-change handling: run calls the static handleNetworkChange with the media player
 * session activity captured at construction, on whichever thread executes the runnable.
 */
package com.milerex.tracker.android.mediaPlayer;

public final class MediaPlayerNetworkCallbackRunnable implements Runnable {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerNetworkCallbackRunnable(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final void run() {
        MediaPlayerSessionInProgressActivity$registerNetworkCallback$1.handleNetworkChange(this.activity);
    }
}
