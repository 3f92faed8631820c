/*
 * Holds two values and two more ints, and on invoke forwards them with the Composer and flags to
 * ComponentsKt.streakCard.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ValueRow implements Function2 {
    /**
     * firstValue and secondValue are passed in declaration order. Swapping the constructor
     * arguments would swap them in the streakCard call without any error.
     */
    public final int firstValue;
    public final int secondValue;
    public final int changed;
    public final int defaults;

    public ValueRow(int firstValue, int secondValue, int changed, int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComponentsKt.streakCard(this.firstValue, this.secondValue, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
