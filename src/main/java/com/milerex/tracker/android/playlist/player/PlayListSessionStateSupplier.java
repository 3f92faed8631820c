/*
 * Kotlin zero-argument function whose invoke returns whatever
 * PlayListSessionActivity.createViewModelFactory produces for the captured activity, so each call
 * asks that method again.
 */
package com.milerex.tracker.android.playlist.player;

import kotlin.jvm.functions.Function0;

public final class PlayListSessionStateSupplier implements Function0 {
    public final PlayListSessionActivity activity;

    public PlayListSessionStateSupplier(PlayListSessionActivity playListSessionActivity) {
        this.activity = playListSessionActivity;
    }

    @Override
    public final Object invoke() {
        return PlayListSessionActivity.createViewModelFactory(this.activity);
    }
}
