/*
 * Has the same shape as LevelSegmentedControlComposable but forwards to
 * invokeLiteLevelSegmentedControlAlt, replaying the captured modifier, list and two ints with the
 * Composer and int given to invoke.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LevelSegmentedControlTabComposable implements Function2 {
    public final List items;
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final int defaults;

    public LevelSegmentedControlTabComposable(int i, int i2, androidx.compose.ui.i_2 modifier, List list) {
        this.items = list;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The int from invoke goes after the composer as its own argument, separate from the
        // captured changed and defaults values, which are never combined with it here.
        int intValue = ((Integer) obj2).intValue();
        return LiteLevelSegmentedControlKt.invokeLiteLevelSegmentedControlAlt(this.modifier, this.items, this.changed, this.defaults, composer, intValue);
    }
}
