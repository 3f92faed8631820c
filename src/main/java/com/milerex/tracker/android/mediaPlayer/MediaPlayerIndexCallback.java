/*
 * One-argument Kotlin function taking an Integer: invoke casts the argument, passes it with the
 * captured activity to the static onIndexChanged, and returns that result; null passes the cast
 * unchanged.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerIndexCallback implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerIndexCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity.onIndexChanged(this.activity, (Integer) obj);
    }
}
