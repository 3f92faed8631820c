/*
 * Two-argument Kotlin function: invoke casts both arguments to Integer, hands them in order with
 * the captured activity to the static onValuesChanged, and returns its result; a non-Integer
 * argument throws ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function2;

public final class MediaPlayerIntegerPairCallback implements Function2 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerIntegerPairCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MediaPlayerSessionInProgressActivity.onValuesChanged(this.activity, (Integer) obj, (Integer) obj2);
    }
}
