/*
 * Binds six values to LiteHomeScreenKt.dashboardListContent. Each invoke casts its three arguments
 * to TreePlantingState, Composer and Integer. It passes them after the captured density, lazy
 * state, scroll state, list, coroutine scope and state holder, and returns that function's result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.foundation.gestures.p5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import content.TreePlantingState;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class LiteHomeScreenLambdaT implements Function3 {
    public final Density density;
    public final androidx.compose.foundation.lazy.z0_2 lazyState;
    /**
     * The field named scope holds a List, while the CoroutineScope is in coroutineScope. The two
     * are passed fourth and fifth respectively.
     */
    public final List scope;
    public final p5_2 scrollState;
    public final CoroutineScope coroutineScope;
    public final androidx.compose.runtime.f2_2 stateHolder;

    public LiteHomeScreenLambdaT(Density density, androidx.compose.foundation.lazy.z0_2 lazyState, p5_2 scrollState, List list, CoroutineScope coroutineScope, androidx.compose.runtime.f2_2 stateHolder) {
        this.density = density;
        this.lazyState = lazyState;
        this.scrollState = scrollState;
        this.scope = list;
        this.coroutineScope = coroutineScope;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TreePlantingState state = (TreePlantingState) obj;
        Composer composer = (Composer) obj2;
        // Unboxing fails with NullPointerException if the third argument is null.
        int intValue = ((Integer) obj3).intValue();
        return LiteHomeScreenKt.dashboardListContent(this.density, this.lazyState, this.scrollState, this.scope, this.coroutineScope, this.stateHolder, state, composer, intValue);
    }
}
