/*
 * Takes a Composer and a boxed int and calls QuestionScreenKt.renderOptionIcon with the stored
 * painter and changed value.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class QuestionImageLambda implements Function2 {
    public final int changed;
    public final coil.compose.d_2 painter;

    public QuestionImageLambda(coil.compose.d_2 painter, int i) {
        this.changed = i;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The call order is painter, stored int, Composer, then the int that invoke received.
        return QuestionScreenKt.renderOptionIcon(this.painter, this.changed, composer, intValue);
    }
}
