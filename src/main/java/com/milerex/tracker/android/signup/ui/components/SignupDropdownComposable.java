/*
 * Captures label, selected and hint strings, a selection callback, a modifier, a G_2 value and two
 * int values. On each invocation it passes them, with the composer and change value, to
 * SignupComponentsKt.invokeUnderlineMobileInputRow.
 */
package com.milerex.tracker.android.signup.ui.components;

import O0.G_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupDropdownComposable implements Function2 {
    public final String label;
    public final String selected;
    public final Function1 onSelect;
    public final String hint;
    public final I0.m_2 modifier;
    public final G_2 items;
    public final int flagsA;
    public final int flagsB;

    public SignupDropdownComposable(String label, String selected, Function1 onSelect, String hint, I0.m_2 modifier, G_2 items, int flagsA, int flagsB) {
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
        this.hint = hint;
        this.modifier = modifier;
        this.items = items;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The fields are passed in declaration order, followed by the cast Composer and Integer. A
     * mismatched argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeUnderlineMobileInputRow(label, selected, onSelect, hint, modifier, items, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
