/*
 * Holds two strings, a click callback, a modifier and two int values. On each invocation it passes
 * them in constructor order, followed by the cast composer and change value, to
 * SignupComponentsKt.invokeAlreadyHaveAccountRow.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupLinkComposable implements Function2 {
    public final String text;
    public final String url;
    /**
     * The click callback is only passed through, and this class never invokes it itself.
     */
    public final Function0 onClick;
    public final I0.m_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public SignupLinkComposable(String text, String url, Function0 onClick, I0.m_2 modifier, int flagsA, int flagsB) {
        this.text = text;
        this.url = url;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeAlreadyHaveAccountRow(text, url, onClick, modifier, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
