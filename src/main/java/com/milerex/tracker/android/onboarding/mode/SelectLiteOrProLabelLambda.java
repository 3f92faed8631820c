/*
 * Captures two strings, a modifier and two ints, and runs invokeHeading with a Composer and an
 * unboxed Integer when invoked.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProLabelLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SelectLiteOrProLabelLambda(String firstText, String secondText, Modifier modifier, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The modifier is moved ahead of the two strings here, though the constructor takes the
        // strings first. firstText and secondText keep their relative order.
        return SelectLiteOrProScreenKt.invokeHeading(this.modifier, this.firstText, this.secondText, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
