/*
 * Holds the overlay's state holder and, on invoke, passes it to
 * LiveOverlayKt.toggleControlsVisibility, returning that routine's result.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;

public final class LiveOverlayStateAction implements Function0 {
    public final h2_2 state;

    public LiveOverlayStateAction(h2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return LiveOverlayKt.toggleControlsVisibility(this.state);
    }
}
