/*
 * Wraps onCloseClicked of the session activity in a no-argument function bound to one captured
 * activity. Every invoke repeats the call and returns its result.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerActivityLabelProvider implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerActivityLabelProvider(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.onCloseClicked(this.activity);
    }
}
