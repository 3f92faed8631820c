/*
 * Stores two strings, three ints and a change mask, and each invoke passes them, with the Composer
 * and the unboxed flags, to RegisteredScreenKt.showCountdownCard.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RegisteredScreenLabelContent implements Function2 {
    public final int firstValue;
    public final String firstText;
    public final int thirdValue;
    public final String secondText;
    public final int secondValue;
    public final int changed;

    /**
     * The constructor takes the four ints before both strings, whereas showCountdownCard gets
     * firstText first and secondText after thirdValue; the three value ints share a type, so
     * swapping them compiles silently.
     */
    public RegisteredScreenLabelContent(int firstValue, int secondValue, int thirdValue, int changed, String firstText, String secondText) {
        this.firstText = firstText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.secondText = secondText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return RegisteredScreenKt.showCountdownCard(this.firstText, this.firstValue, this.secondValue, this.thirdValue, this.secondText, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
