/*
 * Defers a read until invoke is called. Each call passes the held activity to provideFieldValue
 * and returns its result, so the value is fetched again every time rather than once at
 * construction.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class ActivityFieldGetter implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public ActivityFieldGetter(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.provideFieldValue(this.activity);
    }
}
