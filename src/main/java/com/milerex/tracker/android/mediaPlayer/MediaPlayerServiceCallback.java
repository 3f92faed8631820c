/*
 * One-argument Kotlin function that receives a SessionRunningService: invoke casts it, passes it
 * with the captured activity to the static onServiceReady and returns that result; other argument
 * types fail the cast.
 */
package com.milerex.tracker.android.mediaPlayer;

import com.milerex.tracker.android.session.SessionRunningService;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerServiceCallback implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerServiceCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity.onServiceReady(this.activity, (SessionRunningService) obj);
    }
}
