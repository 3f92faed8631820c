/*
 * Repeats WhereFromSheetKt.whereFromSheetEvent with a captured float, ui state, event, view model,
 * two callbacks and a label, then adds the layout scope, Composer and changed flags given to
 * invoke. The scope is cast to y.a0_2 and placed after all captured values, just before the
 * composer, so the callee receives ten arguments in total.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class WhereFromSheetEventComposable implements Function3 {
    /**
     * elevation is a primitive float, so it has no null case; it is forwarded first.
     */
    public final float elevation;
    public final DemoUiState uiState;
    public final ApiEventItem event;
    public final UpcomingEventsDemoViewModel viewModel;
    public final Function1 onSelect;
    public final Function2 onAction;
    public final String label;

    public WhereFromSheetEventComposable(float elevation, DemoUiState uiState, ApiEventItem event, UpcomingEventsDemoViewModel viewModel, Function1 onSelect, Function2 onAction, String label) {
        this.elevation = elevation;
        this.uiState = uiState;
        this.event = event;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.label = label;
    }

    /**
     * A null changedFlags throws NullPointerException on unboxing, and a scope of the wrong type
     * throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        y.a0_2 layoutScope = (y.a0_2) scope;
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return WhereFromSheetKt.whereFromSheetEvent(this.elevation, this.uiState, this.event, this.viewModel, this.onSelect, this.onAction, this.label, layoutScope, currentComposer, flags);
    }
}
