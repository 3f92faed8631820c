/*
 * No-argument Kotlin function that calls the static supplyDuration for the captured activity on
 * every invoke, so each caller gets a freshly computed value rather than one fixed at
 * construction.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerDurationSupplier implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerDurationSupplier(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.supplyDuration(this.activity);
    }
}
