/*
 * Acts as one no-argument callback type that chooses between two actions using the mode fixed at
 * construction.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt;

import kotlin.jvm.functions.Function0;

public final class SessionDispatchFunction0 implements Function0 {
    public final int mode;

    public SessionDispatchFunction0(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls SessionActions.invokeAddCustomTimeClick. Every other value, including
        // negatives, falls to default and calls TapToAddLayoutKt.k. For example, a mode of 2 runs
        // k.
        switch (mode) {
            case 0: {
                return SessionActions.invokeAddCustomTimeClick();
            }
            default: {
                return TapToAddLayoutKt.k();
            }
        }
    }
}
