/*
 * Supplies the music list host as composable content. Every invoke passes the captured activity,
 * the composer and the Integer change value to renderMusicListHost.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MediaPlayerComposeContentLambda implements Function2 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerComposeContentLambda(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MediaPlayerSessionInProgressActivity.renderMusicListHost(this.activity, (Composer)composer, (Integer)changed);
    }
}
