/*
 * Repeats WhereFromSheetKt.whereFromSheetItem with nine captured values, including a nested
 * Function2 content callback and two ints, followed by the Composer and changed flags supplied at
 * invoke.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetItemComposable implements Function2 {
    public final String title;
    public final DemoUiState uiState;
    public final UpcomingEventsDemoViewModel viewModel;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final ApiEventItem event;
    /**
     * content is itself a Function2 and is forwarded as a value; this class never calls it.
     */
    public final Function2 content;
    /**
     * changed and defaults are fixed at construction and forwarded as the eighth and ninth
     * arguments. They are separate from the flags int that comes with each invoke, which is passed
     * last, after the composer.
     */
    public final int changed;
    public final int defaults;

    public WhereFromSheetItemComposable(String title, DemoUiState uiState, UpcomingEventsDemoViewModel viewModel, Function1 onSelect, Function1 onDismiss, ApiEventItem event, Function2 content, int changed, int defaults) {
        this.title = title;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.event = event;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The order must match the callee: title, uiState, viewModel, onSelect, onDismiss, event,
     * content, changed, defaults, then composer and flags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return WhereFromSheetKt.whereFromSheetItem(this.title, this.uiState, this.viewModel, this.onSelect, this.onDismiss, this.event, this.content, this.changed, this.defaults, currentComposer, flags);
    }
}
