/*
 * Captures a text, a modifier and two ints, and runs invokePill with a Composer and an unboxed
 * Integer when invoked.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The parameters arrive as ints, modifier, text, while invokePill takes the modifier first,
     * then the text, then the ints.
     */
    public SelectLiteOrProTextLambda(int changed, int defaults, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SelectLiteOrProScreenKt.invokePill(this.modifier, this.text, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
