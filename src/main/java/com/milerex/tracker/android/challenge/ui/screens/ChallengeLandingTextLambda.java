/*
 * Two-argument function that captures a label, a value, a highlight flag and an integer, and
 * renders them through ChallengeLandingScreenKt.renderScheduleRow.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingTextLambda implements Function2 {

    public final String label;
    public final String value;
    public final boolean highlighted;
    public final int changed;

    public ChallengeLandingTextLambda(String str, String str2, boolean z, int i) {
        this.label = str;
        this.value = str2;
        this.highlighted = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The four captured values precede the cast Composer and Integer, matching
        // renderScheduleRow's parameter order.
        return ChallengeLandingScreenKt.renderScheduleRow(label, value, highlighted, changed, (Composer) obj, (Integer) obj2);
    }
}
