/*
 * Holds a title, an event, an Android Context, the upcoming-events view model and an h2_2 value.
 * When invoked with no arguments, it passes all five unchanged to ConfirmedScreenKt.addToCalendar
 * and returns whatever that call returns.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import android.content.Context;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;

public final class ConfirmedScreenEventAction implements Function0 {
    public final String title;
    public final ApiEventItem event;
    public final Context context;
    public final UpcomingEventsDemoViewModel viewModel;
    public final h2_2 state;

    /**
     * The fields are final and set once here, so every invocation sees the same five objects
     * captured at construction.
     */
    public ConfirmedScreenEventAction(String title, ApiEventItem event, Context context, UpcomingEventsDemoViewModel viewModel, h2_2 state) {
        this.title = title;
        this.event = event;
        this.context = context;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ConfirmedScreenKt.addToCalendar(this.title, this.event, this.context, this.viewModel, this.state);
    }
}
