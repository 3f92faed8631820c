/*
 * Stores the label, click callback, modifier, enabled and loading flags and two int values for a
 * signup action button. Whenever it is invoked with a composer and change value, it passes all of
 * them to SignupComponentsKt.invokeSignupActionButton.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupButtonComposable implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final I0.m_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final int flagsA;
    public final int flagsB;

    public SignupButtonComposable(String label, Function0 onClick, I0.m_2 modifier, boolean enabled, boolean loading, int flagsA, int flagsB) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Because of the casts, only a Composer and an Integer are accepted. The seven stored values
     * are passed unchanged on every call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeSignupActionButton(label, onClick, modifier, enabled, loading, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
