/*
 * Holds a state, a modifier and two int flags. On every two-argument call it forwards them,
 * followed by the received Composer and Integer, to selectionIndicatorAction$lambda$3.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.H2_2;

public final class ScreenStateComposable implements kotlin.jvm.functions.Function2 {
    public final H2_2 state;
    public final I0.m_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenStateComposable(H2_2 state, I0.m_2 modifier, int i, int i2) {
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        // Either cast throws ClassCastException if an argument has the wrong type.
        return SelectLiteOrProScreenKt.selectionIndicatorAction$lambda$3(state, modifier, changedFlags, defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
