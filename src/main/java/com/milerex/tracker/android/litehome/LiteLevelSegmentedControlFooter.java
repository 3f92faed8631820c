/*
 * Captures the segment list, ComposeModifier, index and $$changed so
 * LiteLevelSegmentedControlKt.segmentedControlFooter can be called again later with them plus a
 * Composer and an Integer supplied by whoever invokes this function.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import compose.ComposeModifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LiteLevelSegmentedControlFooter implements Function2 {
    public final int $$changed;
    public final List $segments;
    public final ComposeModifier $state;
    public final int $index;

    public LiteLevelSegmentedControlFooter(List list, ComposeModifier composeModifier, int i, int i2) {
        this.$segments = list;
        this.$state = composeModifier;
        this.$index = i;
        // Stored as given and passed on untouched; this class never reads or alters its bits.
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteLevelSegmentedControlKt.segmentedControlFooter(this.$segments, this.$state, this.$index, this.$$changed, (Composer) obj, (Integer) obj2);
    }
}
