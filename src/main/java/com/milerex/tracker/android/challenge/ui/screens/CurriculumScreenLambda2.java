/*
 * Two-argument function that captures two strings, a float, a long and two integers, and passes
 * them to CurriculumScreenKt.teacherAvatarSlot.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CurriculumScreenLambda2 implements Function2 {

    public final String text;
    public final float fraction;
    /**
     * Held as a raw long and passed through without conversion.
     */
    public final long colorValue;
    public final String secondaryText;
    public final int changed;
    public final int defaults;

    public CurriculumScreenLambda2(String str, float f, long j, String str2, int i, int i2) {
        this.text = str;
        this.fraction = f;
        this.colorValue = j;
        this.secondaryText = str2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured values are passed in the order text, fraction, colorValue, secondaryText,
        // changed, defaults, followed by the cast Composer and Integer.
        return CurriculumScreenKt.teacherAvatarSlot(text, fraction, colorValue, secondaryText, changed, defaults, (Composer) obj, (Integer) obj2);
    }
}
