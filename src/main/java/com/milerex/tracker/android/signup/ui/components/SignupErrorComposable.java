/*
 * Holds two strings, a modifier and two int values, and passes them to
 * SignupComponentsKt.invokePasswordResetSentText each time it is invoked with a composer and
 * change value.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignupErrorComposable implements Function2 {
    public final String text;
    public final String message;
    public final I0.m_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public SignupErrorComposable(String text, String message, I0.m_2 modifier, int flagsA, int flagsB) {
        this.text = text;
        this.message = message;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Both parameters are cast before the call, so only a Composer and an Integer are accepted.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokePasswordResetSentText(text, message, modifier, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
