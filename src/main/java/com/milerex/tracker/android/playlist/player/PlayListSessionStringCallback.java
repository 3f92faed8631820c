/*
 * Kotlin one-argument function: invoke casts its argument to String and returns
 * PlayListSessionActivity.onSubmitResult's result for the captured activity; a non-String argument
 * throws ClassCastException.
 */
package com.milerex.tracker.android.playlist.player;

import kotlin.jvm.functions.Function1;

public final class PlayListSessionStringCallback implements Function1 {
    public final PlayListSessionActivity activity;

    public PlayListSessionStringCallback(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return PlayListSessionActivity.onSubmitResult(this.activity, (String) obj);
    }
}
