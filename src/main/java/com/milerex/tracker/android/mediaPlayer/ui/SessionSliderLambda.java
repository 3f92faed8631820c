/*
 * Freezes the arguments of one recomposeSessionSlider call. The value, step count, long color,
 * value-change callback and changed int are captured once, and every invoke forwards them with the
 * Composer and the unboxed Integer. The callback is never invoked here.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionSliderLambda implements Function2 {
    public final int value;

    public final int steps;

    public final long color;

    public final Function1 onValueChange;

    public final int changed;

    public SessionSliderLambda(int value, int steps, long color, Function1 onValueChange, int changed) {
        this.value = value;
        this.steps = steps;
        this.color = color;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionSlider(this.value, this.steps, this.color, this.onValueChange, this.changed, ((Composer) object0), ((Integer) object1).intValue());
    }
}
