/*
 * One-argument Kotlin function whose argument is cast to Boolean, not Integer; invoke passes it
 * with the captured activity to the static onFlagChanged and returns that method's result.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerIntegerCallback implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerIntegerCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity.onFlagChanged(this.activity, (Boolean) obj);
    }
}
