/*
 * A one-argument callback that receives an event id string and forwards it, after the captured
 * view model and navigation state, to LiveEventNavGraphKt.selectEventFromEvents, returning that
 * result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function1;

public final class NavGraphStringHandler implements Function1 {

    public final y5.m0_2 navState;
    public final UpcomingEventsDemoViewModel viewModel;

    public NavGraphStringHandler(UpcomingEventsDemoViewModel viewModel, y5.m0_2 navState) {
        this.viewModel = viewModel;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object p1) {
        y5.m0_2 navState = this.navState;
        // A non-String argument throws ClassCastException, while null passes the cast and reaches
        // the delegate as null.
        String eventId = (String) p1;

        return LiveEventNavGraphKt.selectEventFromEvents(viewModel, navState, eventId);
    }
}
