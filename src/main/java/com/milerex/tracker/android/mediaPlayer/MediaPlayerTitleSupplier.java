/*
 * One-argument Kotlin function taking a Context: invoke casts it and returns what the static
 * createView yields for the captured activity and that context; a non-Context argument throws
 * ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerTitleSupplier implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerTitleSupplier(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity$onCreate$2$1.createView(this.activity, (Context) obj);
    }
}
