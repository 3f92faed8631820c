/*
 * Kotlin zero-argument function that returns the result of PlayListSessionActivity.submitSession
 * for the captured activity, calling it afresh on every invoke.
 */
package com.milerex.tracker.android.playlist.player;

import kotlin.jvm.functions.Function0;

public final class PlayListSessionValueSupplier implements Function0 {
    public final PlayListSessionActivity activity;

    public PlayListSessionValueSupplier(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final Object invoke() {
        return PlayListSessionActivity.submitSession(this.activity);
    }
}
