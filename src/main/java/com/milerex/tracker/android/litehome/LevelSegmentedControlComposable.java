/*
 * Captures the arguments of a composable call so it can be invoked later as a Function2 of a
 * Composer and an int, which forwards everything to invokeLiteLevelSegmentedControl.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LevelSegmentedControlComposable implements Function2 {
    public final List items;
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes the two ints first and the list last, while invoke passes modifier,
     * items, changed, defaults, so keep both orders in step when editing.
     */
    public LevelSegmentedControlComposable(int i, int i2, androidx.compose.ui.i_2 modifier, List list) {
        this.items = list;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return LiteLevelSegmentedControlKt.invokeLiteLevelSegmentedControl(this.modifier, this.items, this.changed, this.defaults, composer, intValue);
    }
}
