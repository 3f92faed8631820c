/*
 * Recomposition entry for the on-demand overlay. It captures the playback state, position,
 * duration, the two control callbacks, the seek callback and the changed mask. On each call it
 * forwards them, with the composer and flags, to the static overlay composable. No default mask is
 * stored, unlike the live overlay renderers.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.muxplayer.domain.PlaybackState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VodOverlayRenderer implements Function2 {
    public final int changed;
    public final PlaybackState playbackState;
    public final long position;
    public final long duration;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onSeek;

    /**
     * Position and duration are fixed when the renderer is built, so progress shown by a restarted
     * call reflects these values, not newer ones.
     */
    public VodOverlayRenderer(PlaybackState playbackState, long position, long duration, Function0 firstAction, Function0 secondAction, Function1 onSeek, int changed) {
        this.playbackState = playbackState;
        this.position = position;
        this.duration = duration;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onSeek = onSeek;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The composer cast and flags unboxing are the only work here; a null flags value throws
        // NullPointerException.
        return VodOverlayKt.recomposeVodOverlay(this.playbackState, this.position, this.duration, this.firstAction, this.secondAction, this.onSeek, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
    }
}
