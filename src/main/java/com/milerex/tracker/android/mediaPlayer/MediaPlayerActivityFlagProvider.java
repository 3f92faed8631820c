/*
 * Exposes MediaPlayerSessionInProgressActivity.completeSessionAction for the captured activity as
 * a no-argument function. It returns whatever that call returns each time it is invoked.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerActivityFlagProvider implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerActivityFlagProvider(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.completeSessionAction(this.activity);
    }
}
