/*
 * Captures a label, a callback, a modifier, two boolean flags and two int values. It passes them
 * to SignupComponentsKt.invokeSignupPrimaryButton whenever it is invoked with a composer and
 * change value.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupSwitchComposable implements Function2 {
    public final String label;
    public final Function0 onCheck;
    public final I0.m_2 modifier;
    public final boolean checked;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    public SignupSwitchComposable(String label, Function0 onCheck, I0.m_2 modifier, boolean checked, boolean enabled, int flagsA, int flagsB) {
        this.label = label;
        this.onCheck = onCheck;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The two booleans are passed in field order, checked before enabled. Swapping them at
     * construction would silently swap their roles, since both have the same type.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeSignupPrimaryButton(label, onCheck, modifier, checked, enabled, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
