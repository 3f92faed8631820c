/*
 * Turns togglePlayPauseAction for a fixed session activity into a no-argument function. Each
 * invoke calls it once and returns the value it produces.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerActivityStateProvider implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerActivityStateProvider(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.togglePlayPauseAction(this.activity);
    }
}
