/*
 * Captures the density, list and gesture state objects, items, runtime and mutable state, a
 * coroutine scope and the meditation model, then on each call forwards them with three call-time
 * arguments to the meditation section's content function. The captured values always precede the
 * call-time ones, and the content function's result is returned unchanged.
 */
package com.milerex.tracker.android.dashboard.meditation;

import androidx.compose.foundation.gestures.p5_2;
import androidx.compose.foundation.lazy.z0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.f2_2;
import androidx.compose.ui.unit.Density;

import com.milerex.tracker.android.litehome.data.LiteDashboardMeditation;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import state.TreePlantingState;

public final class MeditationSectionContentLambda implements Function3 {
    public final Density density;
    public final z0_2 lazyState;
    public final p5_2 gestureState;
    public final List items;
    public final e5_2 runtimeState;
    public final CoroutineScope scope;
    /**
     * The meditation model is fixed at construction, so showing a different meditation needs a new
     * instance, not a change to this one.
     */
    public final LiteDashboardMeditation meditation;
    public final f2_2 mutableState;

    public MeditationSectionContentLambda(Density density, z0_2 lazyState, p5_2 gestureState, List items, e5_2 runtimeState, CoroutineScope scope, LiteDashboardMeditation meditation, f2_2 mutableState) {
        this.density = density;
        this.lazyState = lazyState;
        this.gestureState = gestureState;
        this.items = items;
        this.runtimeState = runtimeState;
        this.scope = scope;
        this.meditation = meditation;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Call-time arguments must arrive in order as a TreePlantingState, a Composer and an
        // Integer; a wrong type throws ClassCastException, and a null Integer throws
        // NullPointerException on unboxing.
        return AdvancedMeditationSectionKt.sectionContent(this.density, this.lazyState, this.gestureState, this.items, this.runtimeState, this.scope, this.meditation, this.mutableState, (TreePlantingState) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
