/*
 * Compose lambda that captures a label, a long value, an action and an int of flags, and on invoke
 * forwards them with the Composer and unboxed Integer to
 * JourneyOptionsDialogKt.optionPillRecompose.
 */
package com.milerex.tracker.android.journey.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JourneyOptionsDialogContent implements Function2 {
    public final String label;
    public final long value;
    public final Function0 action;
    public final int flags;

    public JourneyOptionsDialogContent(String str, long j, Function0 function0, int i) {
        this.label = str;
        this.value = j;
        this.action = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured fields are final, so every recomposition through this object uses the same
        // label, value, action and flags.
        return JourneyOptionsDialogKt.optionPillRecompose(this.label, this.value, this.action, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
