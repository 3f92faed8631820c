/*
 * One-argument Kotlin function that receives a RecyclerView: invoke casts it and passes it, with
 * the captured activity and the state object given at construction, to the static updateView,
 * returning that method's result; a non-RecyclerView argument throws ClassCastException.
 */
package com.milerex.tracker.android.mediaPlayer;

import androidx.compose.runtime.H2_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class MediaPlayerRecyclerStateCallback implements Function1 {
    public final MediaPlayerSessionInProgressActivity activity;
    public final H2_2 state;

    public MediaPlayerRecyclerStateCallback(MediaPlayerSessionInProgressActivity mediaPlayerSessionInProgressActivity, H2_2 state) {
        this.activity = mediaPlayerSessionInProgressActivity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        return MediaPlayerSessionInProgressActivity$onCreate$2$2.updateView(this.activity, this.state, (RecyclerView) obj);
    }
}
