/*
 * Repeats HomeScreenKt.homeScreen with a captured DemoUiState, three Function0 callbacks, one
 * Function1 and an int whenever invoked with a Composer and changed flags. The uiState is the
 * instance given at construction, so each invoke passes that same instance.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.DemoUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    public final DemoUiState uiState;
    public final Function0 isLiveDate;
    public final Function0 isRegistered;
    /**
     * date is a Function1, not a plain value; it is forwarded fourth, between isRegistered and
     * eventType.
     */
    public final Function1 date;
    public final Function0 eventType;
    /**
     * onEventSelected is an int and is forwarded last before the composer.
     */
    public final int onEventSelected;

    public HomeScreenComposable(DemoUiState uiState, Function0 isLiveDate, Function0 isRegistered, Function1 date, Function0 eventType, int onEventSelected) {
        this.uiState = uiState;
        this.isLiveDate = isLiveDate;
        this.isRegistered = isRegistered;
        this.date = date;
        this.eventType = eventType;
        this.onEventSelected = onEventSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return HomeScreenKt.homeScreen(this.uiState, this.isLiveDate, this.isRegistered, this.date, this.eventType, this.onEventSelected, currentComposer, flags);
    }
}
