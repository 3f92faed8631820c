/*
 * Runs one of two no-argument tasks on a captured target, chosen by kind: triggerLostProgress from
 * the session activity's network callback, or k on a YouTubePlayerBridge.
 */
package com.milerex.tracker.android.mediaPlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class MediaPlayerRunnable implements Runnable {
    // Selects the work: 0 for the network callback, anything else for the YouTube player bridge.
    public final int kind;
    public final Object target;

    public MediaPlayerRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                // A target of the wrong type for the kind throws ClassCastException inside run, on
                // whatever thread executes it.
                MediaPlayerSessionInProgressActivity$registerNetworkCallback$1.triggerLostProgress((MediaPlayerSessionInProgressActivity)this.target);
                break;
            default:
                YouTubePlayerBridge.k((YouTubePlayerBridge)this.target);
                break;
        }

    }
}
