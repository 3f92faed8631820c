/*
 * Defers a read until invoke is called. Each call passes the held activity to provideSessionValue
 * and returns the result, so every invoke fetches the value again.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class SessionActivityGetter implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public SessionActivityGetter(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.provideSessionValue(this.activity);
    }
}
