/*
 * Function2 that calls LiteSessionConfirmationScreenKt.replayLiteStreakFlame with a captured
 * float, modifier and two ints, then the Composer and Integer it is called with.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import modifier.ComposeModifier;

import kotlin.jvm.functions.Function2;

public final class LiteSpacerLambda2 implements Function2 {
    public final float padding;
    public final ComposeModifier modifier;
    public final int changed;
    public final int changed1;

    public LiteSpacerLambda2(float f,
                             ComposeModifier composeModifier,
            int i,
            int i2) {
        this.padding = f;
        this.modifier = composeModifier;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * The float goes first and the two ints keep their constructor order. Mixing up changed and
     * changed1 sends them to the wrong callee parameters.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.replayLiteStreakFlame(this.padding, this.modifier, this.changed, this.changed1, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
