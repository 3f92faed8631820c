/*
 * Keeps a long value, a modifier and an int for SessionScreenKt.invokeDivider, and runs that call
 * when invoked with a Composer and an Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function2;

public final class DividerComposable
        implements Function2 {
    public final long value;
    public final i_2 modifier;
    public final int changed;

    /**
     * Takes its parameters as (changed, modifier, value), but invoke passes them as (value,
     * modifier, changed), so callers must follow this order and not the delegate's.
     */
    public DividerComposable(int changed, i_2 modifier, long value) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeDivider(value, modifier, changed, (Composer)object, (Integer)object2);
    }
}
