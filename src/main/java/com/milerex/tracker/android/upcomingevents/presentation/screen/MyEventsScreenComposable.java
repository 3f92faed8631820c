/*
 * Repeats MyEventsScreenKt.myEventsScreen with a captured ui state, view model, two callbacks,
 * item list, NoPassesCopy value, label and two ints whenever invoked with a Composer and changed
 * flags. Every value is final and captured once, so each invoke passes the same instances. The
 * constructor stores the list reference without copying it.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyEventsScreenComposable implements Function2 {
    public final DemoUiState uiState;
    public final UpcomingEventsDemoViewModel viewModel;
    public final Function0 action;
    public final Function1 handler;
    public final List items;
    /**
     * The type BlissEventsListResponse.NoPassesCopy is used without an import, so Java resolves it
     * within this package.
     */
    public final BlissEventsListResponse.NoPassesCopy copy;
    public final String label;
    /**
     * isLive and isRegistered are the two ints forwarded last, before the composer and flags.
     */
    public final int isLive;
    public final int isRegistered;

    public MyEventsScreenComposable(DemoUiState uiState, UpcomingEventsDemoViewModel viewModel, Function0 action, Function1 handler, List items, BlissEventsListResponse.NoPassesCopy copy, String label, int isLive, int isRegistered) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.action = action;
        this.handler = handler;
        this.items = items;
        this.copy = copy;
        this.label = label;
        this.isLive = isLive;
        this.isRegistered = isRegistered;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return MyEventsScreenKt.myEventsScreen(this.uiState, this.viewModel, this.action, this.handler, this.items, this.copy, this.label, this.isLive, this.isRegistered, currentComposer, flags);
    }
}
