/*
 * Holds the current playing flag and two callbacks. On invoke it lets
 * VodOverlayKt.invokePlayOrPause choose between the callbacks based on that flag. The flag is
 * captured at construction, so a new instance is needed after the state changes.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import kotlin.jvm.functions.Function0;

public final class VodOverlayAction implements Function0 {
    public final boolean playing;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public VodOverlayAction(boolean playing, Function0 firstAction, Function0 secondAction) {
        this.playing = playing;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        return VodOverlayKt.invokePlayOrPause(this.playing, this.firstAction, this.secondAction);
    }
}
