/*
 * Holds three strings, a boolean and two int masks, and on invoke forwards them, with the Composer
 * and the unboxed flags, to RegisteredScreenKt.showBonusCard.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RegisteredScreenSubtitleContent implements Function2 {
    public final int defaults;
    public final String thirdText;
    public final String firstText;
    public final String secondText;
    public final boolean flag;
    public final int changed;

    /**
     * The ints and the boolean come first here, but showBonusCard receives the three strings
     * first, then flag, changed and defaults; the strings share a type, so their order is
     * unchecked.
     */
    public RegisteredScreenSubtitleContent(int changed, int defaults, boolean flag, String firstText, String secondText, String thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return RegisteredScreenKt.showBonusCard(this.firstText, this.secondText, this.thirdText, this.flag, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
    }
}
