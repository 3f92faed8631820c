/*
 * Renders the live overlay's content inside a given scope. The seven values captured at
 * construction are joined with the scope, composer and flags supplied on each call, then passed to
 * the static content composable. The play, pause and dismiss callbacks pass through untouched, so
 * this class adds no logic of its own.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.animation.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.muxplayer.domain.PlaybackState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LiveOverlayBoxRenderer implements Function3 {
    public final boolean $controlsVisible;
    public final Integer $duration;
    public final PlaybackState $playbackState;
    public final h2_2 $progressState;
    public final Function0 $onDismiss;
    public final Function0 $onPause;
    public final Function0 $onPlay;

    /**
     * The constructor takes its arguments in a different order from the fields; callers must
     * follow the parameter order, not the field order.
     */
    public LiveOverlayBoxRenderer(PlaybackState playbackState, Function0 onPlay, Function0 onPause, h2_2 progressState, boolean controlsVisible, Function0 onDismiss, Integer duration) {
        this.$playbackState = playbackState;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$progressState = progressState;
        this.$controlsVisible = controlsVisible;
        this.$onDismiss = onDismiss;
        this.$duration = duration;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        y_2 scope = (y_2) scopeArg;
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed as an Integer and are unboxed here, so a null would throw
        // NullPointerException.
        int flags = ((Integer) flagsArg).intValue();
        // Captured values are fixed for this instance, so a new playback state, visibility or
        // duration needs a new renderer.
        return LiveOverlayKt.liveOverlayContent(this.$playbackState, this.$onPlay, this.$onPause, this.$progressState, this.$controlsVisible, this.$onDismiss, this.$duration, scope, composer, flags);
    }
}
