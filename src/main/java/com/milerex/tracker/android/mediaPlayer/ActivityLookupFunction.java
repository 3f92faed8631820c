/*
 * Defers a lookup until invoke is called. Each call hands the held activity to lookupActivityValue
 * and returns its result, so repeated invokes repeat the lookup.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class ActivityLookupFunction implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public ActivityLookupFunction(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.lookupActivityValue(this.activity);
    }
}
