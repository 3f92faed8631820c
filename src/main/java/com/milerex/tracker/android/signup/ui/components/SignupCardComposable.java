/*
 * Holds four strings, two callbacks, a modifier and two int values. When invoked as a two-argument
 * function, it passes them in constructor order to SignupComponentsKt.invokeSignupLegalText, along
 * with the supplied composer and change value.
 */
package com.milerex.tracker.android.signup.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupCardComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final String footer;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final I0.m_2 modifier;
    public final int flagsA;
    public final int flagsB;

    public SignupCardComposable(String title, String subtitle, String body, String footer, Function0 onPrimary, Function0 onSecondary, I0.m_2 modifier, int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The arguments are cast to Composer and Integer. Every stored field is passed on unchanged,
     * so one instance makes the same call each time it is invoked.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return SignupComponentsKt.invokeSignupLegalText(title, subtitle, body, footer, onPrimary, onSecondary, modifier, flagsA, flagsB, (Composer) composer, (Integer) changed);
    }
}
