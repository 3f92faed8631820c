/*
 * One-argument lambda that takes a String and passes it, after the captured view model and
 * navState, to a nested rememberEventsHomeActions helper in LiveEventNavGraphKt, returning that
 * helper's result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventSearchMapper implements Function1 {
    public final /* synthetic */ y5.m0_2 navState;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    public /* synthetic */ LiveEventSearchMapper(UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, y5.m0_2 navController) {
        this.viewModel = upcomingEventsDemoViewModel;
        this.navState = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, while a null passes the cast unchanged.
        return LiveEventNavGraphKt.rememberEventsHomeActions$lambda$509$lambda$508$lambda$507$lambda$501(this.viewModel, this.navState, (String) obj);
    }
}
