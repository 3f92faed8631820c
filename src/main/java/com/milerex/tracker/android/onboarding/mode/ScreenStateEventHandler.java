/*
 * Captures one state value. On each invocation it passes that value to
 * selectionIndicatorAlphaAction$lambda$5, with its single argument cast to Q0_2.
 */
package com.milerex.tracker.android.onboarding.mode;

import Q0.Q0_2;

import androidx.compose.runtime.H2_2;

public final class ScreenStateEventHandler implements kotlin.jvm.functions.Function1 {
    public final H2_2 state;

    public ScreenStateEventHandler(H2_2 state) {
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return SelectLiteOrProScreenKt.selectionIndicatorAlphaAction$lambda$5(state, (Q0_2) obj);
    }
}
