/*
 * No-argument Kotlin function that calls the static supplyProgress for the captured activity on
 * every invoke, so each read reflects the value at call time, not at construction.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerProgressSupplier implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerProgressSupplier(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.supplyProgress(this.activity);
    }
}
