/*
 * Keeps a modifier and two int values so a decorative ring can be drawn later. invoke casts the
 * Composer, unboxes the Integer, and calls SignInScreenKt.invokeDecorativeRing with all five.
 */
package com.milerex.tracker.android.onboarding.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import I0.m_2;

public final class DecorativeRingLambda implements Function2 {
    public final m_2 modifier;
    public final int changed;
    public final int changed1;
    public DecorativeRingLambda(m_2 modifier, int changed, int changed1) {
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SignInScreenKt.invokeDecorativeRing(modifier, changed, changed1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
