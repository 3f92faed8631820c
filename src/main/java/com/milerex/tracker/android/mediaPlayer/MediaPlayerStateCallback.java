/*
 * One-argument Kotlin function taking a Boolean: invoke casts the argument, passes it with the
 * captured activity to the static onStateChanged, and returns that result; null passes the cast
 * unchanged.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerStateCallback implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerStateCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity.onStateChanged(this.activity, (Boolean) obj);
    }
}
