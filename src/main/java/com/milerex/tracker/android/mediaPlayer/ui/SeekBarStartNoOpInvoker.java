/*
 * Acts as a no-argument callback that calls SessionScreenKt.invokeSeekBarStartNoOp and returns its
 * result. It keeps no state.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class SeekBarStartNoOpInvoker
        implements Function0 {
    public SeekBarStartNoOpInvoker() {
    }

    @Override
    public final Object invoke() {
        return SessionScreenKt.invokeSeekBarStartNoOp();
    }
}
