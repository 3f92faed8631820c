/*
 * Adapts a two-argument Kotlin callback to PlayListSessionActivity.onVolumeChanged. It passes the
 * captured activity first, then the two arguments in the order received.
 */
package com.milerex.tracker.android.playlist.player;

import kotlin.jvm.functions.Function2;

public final class PlayListSessionIntCallback implements Function2 {
    public final PlayListSessionActivity activity;

    public PlayListSessionIntCallback(PlayListSessionActivity activity) {
        this.activity=activity;
    }

    @Override
    public final Object invoke(Object oldVolume, Object newVolume) {
        // Both arguments must be Integers. A null fails on unboxing with NullPointerException, and
        // any other type fails the cast.
        return PlayListSessionActivity.onVolumeChanged(
                activity, ((Integer) oldVolume).intValue(), ((Integer) newVolume).intValue());
    }
}
