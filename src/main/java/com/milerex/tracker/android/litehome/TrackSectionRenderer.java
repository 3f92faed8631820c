/*
 * Holds one dashboard track and an int flag, and forwards both, with the Composer and Integer, to
 * LiteHomeScreenKt.trackDetailsAgain.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTrack;

import kotlin.jvm.functions.Function2;

public final class TrackSectionRenderer implements Function2 {
    public final LiteDashboardTrack track;
    public final int changedFlags;

    public TrackSectionRenderer(LiteDashboardTrack track, int changedFlags) {
        this.track = track;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The fields match TrackRenderer, so which class is built decides which of the two
        // functions runs.
        return LiteHomeScreenKt.trackDetailsAgain(this.track, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
