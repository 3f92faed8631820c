/*
 * One-argument lambda holding navState, a view model, a state holder and a boolean flag. It passes
 * all four, followed by its y5.k0_2 argument, to
 * LiveEventNavGraphKt.MeditationEvents$lambda$21$lambda$19 and returns that result.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function1;

public final class LiveEventDemoStateLambda implements Function1 {
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ e5_2 state;
    public final /* synthetic */ y5.m0_2 navState;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    /**
     * The state parameter is declared as h2_2 but stored in an e5_2 field, and the captured values
     * are fixed for the lifetime of this instance.
     */
    public /* synthetic */ LiveEventDemoStateLambda(y5.m0_2 navController, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, h2_2 state, boolean z) {
        this.navState = navController;
        this.viewModel = upcomingEventsDemoViewModel;
        this.state = state;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a y5.k0_2; other types throw ClassCastException here.
        return LiveEventNavGraphKt.MeditationEvents$lambda$21$lambda$19(this.navState, this.viewModel, this.state, this.enabled, (y5.k0_2) obj);
    }
}
