/*
 * One-argument Kotlin function that receives a RecyclerView: invoke casts the argument and passes
 * it with the captured activity to a static updateView, returning that result; it keeps no other
 * state.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerRecyclerViewCallback implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerRecyclerViewCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity) {
        this.activity = mediaPlayerSessionInProgressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity$onCreate$2$1.updateView(this.activity, (RecyclerView) obj);
    }
}
