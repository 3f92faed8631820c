/*
 * Binds castButtonAction to one session activity as a Function0. This lets code that takes a plain
 * callback trigger the action and receive its result.
 */
package com.milerex.tracker.android.mediaPlayer;

import kotlin.jvm.functions.Function0;

public final class MediaPlayerActivityProvider implements Function0 {
    public final MediaPlayerSessionInProgressActivity activity;

    public MediaPlayerActivityProvider(MediaPlayerSessionInProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return MediaPlayerSessionInProgressActivity.castButtonAction(this.activity);
    }
}
