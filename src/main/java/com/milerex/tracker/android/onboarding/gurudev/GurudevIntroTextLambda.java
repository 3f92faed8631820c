/*
 * Captures a text and a modifier plus two ints, and invokes showGurudevScriptTitle$lambda$14 with
 * a Composer and an unboxed Integer.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class GurudevIntroTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes the ints first and the text last. The target call expects the modifier
     * before the text, so the order is rearranged in invoke.
     */
    public GurudevIntroTextLambda(int changed, int defaults, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GurudevIntroScreenKt.showGurudevScriptTitle$lambda$14(this.modifier, this.text, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
