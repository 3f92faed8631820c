/*
 * Holds one dashboard track and an int flag, and forwards both, with the Composer and Integer, to
 * LiteHomeScreenKt.trackDetails.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTrack;

import kotlin.jvm.functions.Function2;

public final class TrackRenderer implements Function2 {
    public final LiteDashboardTrack track;
    public final int changedFlags;

    public TrackRenderer(LiteDashboardTrack track, int changedFlags) {
        this.track = track;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // TrackSectionRenderer has the same fields but calls trackDetailsAgain.
        return LiteHomeScreenKt.trackDetails(this.track, this.changedFlags, (Composer) composer, (Integer) changed);
    }
}
