/*
 * Stateless Function1 that passes the receiver to the play-pause button's semantics routine and
 * returns that routine's result.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class LiveOverlayInputAction implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        return LiveOverlayKt.playPauseButtonSemantics((l0_2) arg);
    }
}
