/*
 * Four-argument composable content lambda holding a view model, navState and a state holder. On
 * invoke it forwards these with the four call arguments to
 * LiveEventNavGraphKt.access$composeLiveRoomScreen and returns that result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function4;

public final class LiveEventTransitionLambda implements Function4 {
    public final /* synthetic */ e5_2 state;
    public final /* synthetic */ y5.m0_2 navState;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    /**
     * Constructor order (state, view model, controller) differs from invoke's call order (view
     * model, controller, state), so reordering either side needs care.
     */
    public /* synthetic */ LiveEventTransitionLambda(e5_2 state, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, y5.m0_2 navController) {
        this.viewModel = upcomingEventsDemoViewModel;
        this.navState = navController;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument is cast by position; a mismatched type throws ClassCastException, and a
        // null fourth argument fails when unboxed to int.
        return LiveEventNavGraphKt.access$composeLiveRoomScreen(this.viewModel, this.navState, this.state, (androidx.compose.animation.p_2) obj, (y5.t_2) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
