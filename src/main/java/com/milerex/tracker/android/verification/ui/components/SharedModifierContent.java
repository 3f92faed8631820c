/*
 * Stores only a modifier and two ints. On each invoke it passes them, with the Composer and the
 * unboxed second argument, to SharedComponentsKt.invokePurpleCheckIcon and returns the result.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SharedModifierContent implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SharedModifierContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SharedComponentsKt.invokePurpleCheckIcon(this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
