/*
 * Stores a list, an Integer count, a label and a modifier, then redraws through
 * recomposeComputedCurvePath when invoked with a Composer and a boxed int, returning that call's
 * result.
 */
package com.milerex.tracker.android.litehome;

import ui.ComposeModifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Composable lambda for computedCurvePath
public final class TreePlantingPathContent implements Function2 {
    public final List items;
    /**
     * Kept as a boxed Integer, so it may hold null and is forwarded without unboxing, unlike the
     * int supplied by invoke.
     */
    public final Integer count;
    public final String label;
    public final ComposeModifier modifier;
    public final int changed;

    public TreePlantingPathContent(List items, Integer count, String label, ComposeModifier modifier, int changed) {
        this.items = items;
        this.count = count;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TreePlantingPathKt.recomposeComputedCurvePath(this.items, this.count, this.label, this.modifier, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
