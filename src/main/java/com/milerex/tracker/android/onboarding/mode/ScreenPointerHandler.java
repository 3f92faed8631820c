/*
 * Keeps a painter and a state. When invoked with one argument, it casts it to S0.f_2 and calls
 * modeCardDrawAction$lambda$13 with all three.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.H2_2;

public final class ScreenPointerHandler implements kotlin.jvm.functions.Function1 {
    public final V0.d_2 painter;
    public final H2_2 state;

    public ScreenPointerHandler(V0.d_2 painter, H2_2 state) {
        this.painter = painter;
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return SelectLiteOrProScreenKt.modeCardDrawAction$lambda$13(painter, state, (S0.f_2) obj);
    }
}
