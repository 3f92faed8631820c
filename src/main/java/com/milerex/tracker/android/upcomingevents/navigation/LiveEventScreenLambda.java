/*
 * Four-argument composable content lambda that holds a view model and navState and no state
 * holder. On invoke it passes these with the four call arguments to
 * LiveEventNavGraphKt.access$MeditationEvents$composeEventDetailScreen and returns the result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function4;

public final class LiveEventScreenLambda implements Function4 {
    public final /* synthetic */ y5.m0_2 navState;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    public /* synthetic */ LiveEventScreenLambda(UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, y5.m0_2 navController) {
        this.viewModel = upcomingEventsDemoViewModel;
        this.navState = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts are positional; a wrong type throws ClassCastException, and a null Integer in the
        // fourth slot fails on unboxing.
        return LiveEventNavGraphKt.access$MeditationEvents$composeEventDetailScreen(this.viewModel, this.navState, (androidx.compose.animation.p_2) obj, (y5.t_2) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
