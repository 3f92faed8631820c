/*
 * Stores a text, a modifier and two int values, and hands them, with the supplied composer and
 * change value, to SignupComponentsKt.invokeOrDivider, returning that call's result.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignupLabelComposable implements Function2 {
    public final String text;
    public final I0.m_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public SignupLabelComposable(String text, I0.m_2 modifier, int flagsA, int flagsB) {
        this.text = text;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The composer and change value are cast, so arguments of other types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeOrDivider(text, modifier, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
