/*
 * Captures a density, two lists, a float, a flag, a label and a boxed count, and as a Function3
 * receives a TreePlantingState, a Composer and an Integer. invoke casts those and calls
 * TreePlantingPathKt.computedCurvePathBox. It passes the captured values in constructor order
 * followed by the three call arguments, so the state received first is passed eighth.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import content.TreePlantingState;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class TreePlantingPathLambdaI implements Function3 {
    public final Integer count;
    public final List entries;
    public final boolean enabled;
    public final float weight;
    public final Density density;
    public final List items;
    public final String label;

    /**
     * items is the first List argument and entries the second. Both are raw List, so only their
     * position keeps them apart.
     */
    public TreePlantingPathLambdaI(Density density, List list, float f, boolean z, List list2, String str, Integer num) {
        this.density = density;
        this.items = list;
        this.weight = f;
        this.enabled = z;
        this.entries = list2;
        this.label = str;
        this.count = num;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TreePlantingState state = (TreePlantingState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return TreePlantingPathKt.computedCurvePathBox(this.density, this.items, this.weight, this.enabled, this.entries, this.label, this.count, state, composer, intValue);
    }
}
