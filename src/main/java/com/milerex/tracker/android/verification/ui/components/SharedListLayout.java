/*
 * Holds a list of practices, a selection handler, a modifier and two ints, and re-runs
 * SharedComponentsKt.invokePracticeAccessCard with them when Compose invokes it. Its constructor
 * has the same shape as mode 0 of ComponentsContentSwitch, but it calls the card rather than the
 * card layout.
 */
package com.milerex.tracker.android.verification.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SharedListLayout implements Function2 {
    public final List practices;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SharedListLayout(int changed, int defaults, Modifier modifier, List practices, Function1 onSelect) {
        this.practices = practices;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SharedComponentsKt.invokePracticeAccessCard(this.modifier, this.changed, this.practices, this.onSelect, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
