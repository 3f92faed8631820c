/*
 * Stores the hint, current value, error text, a value-change callback, a modifier and two int
 * values. On each invocation it passes them, followed by the composer and change value, to
 * SignupComponentsKt.invokeMobileInputRow.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupTextInputComposable implements Function2 {
    public final String hint;
    public final String value;
    public final Function1 onValueChange;
    public final String error;
    public final I0.m_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public SignupTextInputComposable(String hint, String value, Function1 onValueChange, String error, I0.m_2 modifier, int flagsA, int flagsB) {
        this.hint = hint;
        this.value = value;
        this.onValueChange = onValueChange;
        this.error = error;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The parameters arrive untyped and are cast to Composer and Integer. The stored fields are
     * never modified, so repeated calls pass the same arguments.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeMobileInputRow(hint, value, onValueChange, error, modifier, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
