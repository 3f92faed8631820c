/*
 * Bundles nine values (two strings, five ints, a float and a boolean) into a three-argument
 * callback that passes them to RegisteredScreenKt.countdownCardContent, followed by a
 * LiteSettingsState scope, a Composer and the unboxed flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import layout.LiteSettingsState;

import kotlin.jvm.functions.Function3;

public final class RegisteredScreenTextContent implements Function3 {
    public final int firstValue;
    public final int thirdValue;
    public final String secondText;
    public final int secondValue;
    public final boolean flag;
    public final String firstText;
    public final int fourthValue;
    public final int fifthValue;
    public final float fraction;

    /**
     * The constructor and the call use the same order, so each parameter maps to the same position
     * in countdownCardContent; the five ints share a type, so swapping any two compiles without
     * error.
     */
    public RegisteredScreenTextContent(String firstText, int firstValue, float fraction, String secondText, int secondValue, int thirdValue, boolean flag, int fourthValue, int fifthValue) {
        this.firstText = firstText;
        this.firstValue = firstValue;
        this.fraction = fraction;
        this.secondText = secondText;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.flag = flag;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        return RegisteredScreenKt.countdownCardContent(this.firstText, this.firstValue, this.fraction, this.secondText, this.secondValue, this.thirdValue, this.flag, this.fourthValue, this.fifthValue, (LiteSettingsState) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
