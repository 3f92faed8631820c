/*
 * A four-argument callback that takes the event id, pass id, amount and currency at call time and
 * forwards them, after the captured view model and navigation state, to
 * LiveEventNavGraphKt.grantPassAndConfirm.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function4;

public final class NavGraphQueryHandler implements Function4 {

    public final UpcomingEventsDemoViewModel viewModel;
    public final y5.m0_2 navState;

    public NavGraphQueryHandler(UpcomingEventsDemoViewModel viewModel, y5.m0_2 navState) {
        this.viewModel = viewModel;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        String eventId = (String) p1;
        String passId = (String) p2;
        // The third argument must be a boxed Long: an Integer throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        long amount = ((Long) p3).longValue();
        String currency = (String) p4;

        return LiveEventNavGraphKt.grantPassAndConfirm(viewModel, navState, eventId, passId, amount, currency);
    }
}
