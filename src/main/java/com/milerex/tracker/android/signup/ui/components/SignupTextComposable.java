/*
 * Holds a string, a list, a modifier and two int values. It passes them unchanged, together with
 * the composer and change value it receives, to SignupComponentsKt.invokeTermsTextSecond.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SignupTextComposable implements Function2 {
    public final String text;
    /**
     * The list is stored by reference and passed on as is, so later changes made through another
     * reference show up on later invocations.
     */
    public final List options;
    public final I0.m_2 modifier;
    public final int width;
    public final int height;

    public SignupTextComposable(String text, List options, I0.m_2 modifier, int width, int height) {
        this.text = text;
        this.options = options;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeTermsTextSecond(text, options, modifier, width, height, (Composer) composer, (Integer) changed);
    }
}
