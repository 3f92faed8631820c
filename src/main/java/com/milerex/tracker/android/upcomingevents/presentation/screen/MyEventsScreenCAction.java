/*
 * A zero-argument action that binds an UpcomingEventsDemoViewModel to one event id. When invoked,
 * it calls MyEventsScreenKt.onEventAction with that pair.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;

public final class MyEventsScreenCAction implements Function0 {
    public final UpcomingEventsDemoViewModel viewModel;
    public final String eventId;

    public MyEventsScreenCAction(UpcomingEventsDemoViewModel viewModel, String eventId) {
        this.viewModel = viewModel;
        this.eventId = eventId;
    }

        @Override
        public final Object invoke() {
            // The id is fixed at construction, so each row needs its own instance to act on a
            // different event.
            return MyEventsScreenKt.onEventAction(this.viewModel, this.eventId);
        }
    }
