/*
 * Pairs an overlay callback with a state holder. On invoke it hands both to
 * LiveOverlayKt.invokeAndShowControls and returns its result.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;

public final class LiveOverlayCallAction implements Function0 {
    public final Function0 action;
    public final h2_2 state;

    public LiveOverlayCallAction(Function0 action, h2_2 state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return LiveOverlayKt.invokeAndShowControls(this.action, this.state);
    }
}
