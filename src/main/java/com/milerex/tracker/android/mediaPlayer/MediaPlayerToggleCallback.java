/*
 * One-argument Kotlin function taking a Boolean: invoke casts it, hands it with the captured
 * activity to the static onToggle, and returns that result; null passes the cast unchanged.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerToggleCallback implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerToggleCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity.onToggle(this.activity, (Boolean) obj);
    }
}
