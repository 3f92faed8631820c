/*
 * A no-argument action that calls EventDetailScreenKt.onEventAction with the view model and event
 * id captured at construction, and returns whatever that call returns.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;

public final class EventDetailScreenAction implements Function0 {
    public final UpcomingEventsDemoViewModel viewModel;
    public final String eventId;

    public EventDetailScreenAction(UpcomingEventsDemoViewModel viewModel, String eventId) {
        this.viewModel = viewModel;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke() {
        return EventDetailScreenKt.onEventAction(viewModel, eventId);
    }
}
