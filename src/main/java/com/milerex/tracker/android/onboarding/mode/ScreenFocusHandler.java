/*
 * Holds a state and a shape. On each call it passes them, with its single argument cast to Q0_2,
 * to modeCardLayerAction$lambda$14.
 */
package com.milerex.tracker.android.onboarding.mode;

import Q0.Q0_2;

import androidx.compose.runtime.H2_2;

public final class ScreenFocusHandler implements kotlin.jvm.functions.Function1 {
    public final H2_2 state;
    public final R.h_2 shape;

    public ScreenFocusHandler(H2_2 state, R.h_2 shape) {
        this.state = state;
        this.shape = shape;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return SelectLiteOrProScreenKt.modeCardLayerAction$lambda$14(state, shape, (Q0_2) obj);
    }
}
