/*
 * Four-argument composable content lambda holding a view model, navState and a state holder. On
 * invoke it forwards these with the four call arguments to
 * LiveEventNavGraphKt.access$composeConfirmedScreen and returns that result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function4;

public final class LiveEventVisibilityLambda implements Function4 {
    public final /* synthetic */ y5.m0_2 navState;
    public final /* synthetic */ e5_2 state;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    /**
     * Arguments arrive as state, view model, controller, but invoke passes view model, controller,
     * state, so reordering either side needs care.
     */
    public /* synthetic */ LiveEventVisibilityLambda(e5_2 state, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, y5.m0_2 navController) {
        this.navState = navController;
        this.viewModel = upcomingEventsDemoViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts are positional; a wrong type throws ClassCastException, and a null fourth argument
        // throws when unboxed to int.
        return LiveEventNavGraphKt.access$composeConfirmedScreen(this.viewModel, this.navState, this.state, (androidx.compose.animation.p_2) obj, (y5.t_2) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
