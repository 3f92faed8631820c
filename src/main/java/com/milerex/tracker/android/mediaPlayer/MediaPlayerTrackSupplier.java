/*
 * No-argument Kotlin function that returns, each time it is invoked, what the static supplyTrack
 * computes for the media player session activity captured at construction.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerTrackSupplier implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerTrackSupplier(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.supplyTrack(this.activity);
    }
}
