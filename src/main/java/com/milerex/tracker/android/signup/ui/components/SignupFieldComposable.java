/*
 * Captures a modifier, an enabled flag, two three-argument content functions and two int values.
 * It passes them, with the supplied composer and change value, to
 * SignupComponentsKt.invokeSignupScaffold.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SignupFieldComposable implements Function2 {
    public final I0.m_2 modifier;
    public final boolean enabled;
    /**
     * The leading and trailing functions are only stored and passed on, and this class never calls
     * them itself.
     */
    public final Function3 leading;
    public final Function3 trailing;
    public final int flagsA;
    public final int flagsB;

    public SignupFieldComposable(I0.m_2 modifier, boolean enabled, Function3 leading, Function3 trailing, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeSignupScaffold(modifier, enabled, leading, trailing, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
