/*
 * Mirrors the sized-content lambda, but routes to the screen's second sized-content function. It
 * uses the same captured float, modifier and two ints.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

public final class LiteSizeModifierSecondFunction implements Function2 {
    public final float size;

    public final i_2 modifier;

    /**
     * Forwarded in construction order, changed before defaults; neither is read here.
     */
    public final int changed;

    public final int defaults;

    public LiteSizeModifierSecondFunction(float f, i_2 modifier, int i, int i2) {
        this.size = f;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeSecondSizedContent(this.size, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
