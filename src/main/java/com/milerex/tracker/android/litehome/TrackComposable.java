/*
 * Holds one dashboard track and a changed int, and passes them with the Composer and Integer it
 * receives to trackDetails.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardTrack;

import kotlin.jvm.functions.Function2;

public final class TrackComposable implements Function2 {
    public final LiteDashboardTrack track;
    /**
     * Passed on right after the track, before the Composer.
     */
    public final int changed;

    public TrackComposable(LiteDashboardTrack liteDashboardTrack, int i10) {
        this.track = liteDashboardTrack;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.trackDetails(this.track, this.changed, (Composer) obj, (Integer) obj2);
    }
}
