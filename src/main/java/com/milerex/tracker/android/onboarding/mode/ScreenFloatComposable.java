/*
 * Captures a state object, a float, a modifier and two int flags. A later call with a Composer and
 * an Integer then reaches skeletonCardAction$lambda$0.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.H2_2;

public final class ScreenFloatComposable implements kotlin.jvm.functions.Function2 {
    public final H2_2 state;
    public final float value;
    public final I0.m_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenFloatComposable(H2_2 state, float f, I0.m_2 modifier, int i, int i2) {
        this.state = state;
        this.value = f;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The captured values are passed unchanged and in constructor order. The casts throw
        // ClassCastException unless the caller supplies a Composer and an Integer.
        return SelectLiteOrProScreenKt.skeletonCardAction$lambda$0(state, value, modifier, changedFlags, defaultFlags, (Composer) obj, (Integer) obj2);
    }
}
