/*
 * Composable content whose captured view model, navigation state and state holder are combined at
 * call time with the scope, entry, Composer and change flags, then passed to
 * LiveEventNavGraphKt.composeHomeScreen.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function4;

public final class NavGraphModelComposable implements Function4 {

    public final y5.m0_2 navState;
    public final e5_2 stateHolder;
    public final UpcomingEventsDemoViewModel viewModel;

    /**
     * The parameters run stateHolder, viewModel, navState, while the delegate receives viewModel,
     * navState, stateHolder; callers must follow this constructor order, not the delegate's.
     */
    public NavGraphModelComposable(e5_2 stateHolder, UpcomingEventsDemoViewModel viewModel, y5.m0_2 navState) {
        this.navState = navState;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.p_2 $this$composable = (androidx.compose.animation.p_2) p1;
        y5.t_2 it = (y5.t_2) p2;
        Composer $composer = (Composer) p3;
        int $changed = ((Integer) p4).intValue();

        return LiveEventNavGraphKt.composeHomeScreen(viewModel, navState, stateHolder, $this$composable, it, $composer, $changed);
    }
}
