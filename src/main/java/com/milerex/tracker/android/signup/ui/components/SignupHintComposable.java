/*
 * Stores a string, a modifier and two int values. When invoked with a composer and change value,
 * it passes them unchanged to SignupComponentsKt.invokeSignupErrorText and returns that call's
 * result.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignupHintComposable implements Function2 {
    public final String text;
    public final I0.m_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public SignupHintComposable(String text, I0.m_2 modifier, int flagsA, int flagsB) {
        this.text = text;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Arguments of the wrong types throw ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeSignupErrorText(text, modifier, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
