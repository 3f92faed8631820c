/*
 * Gives startSessionAction on the captured session activity the Function0 shape, so invoking the
 * instance runs that call and hands back its result.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerActivityValueProvider implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerActivityValueProvider(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.startSessionAction(this.activity);
    }
}
