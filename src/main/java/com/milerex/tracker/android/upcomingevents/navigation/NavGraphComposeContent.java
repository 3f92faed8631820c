/*
 * Composable content for a destination: the demo view model and navigation state are bound at
 * construction, and the four runtime arguments (scope, entry, Composer and change flags) are
 * passed on to LiveEventNavGraphKt.composeEventsList.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function4;

public final class NavGraphComposeContent implements Function4 {

    public final UpcomingEventsDemoViewModel viewModel;
    public final y5.m0_2 navState;


    public NavGraphComposeContent(UpcomingEventsDemoViewModel viewModel, y5.m0_2 navState) {
        this.navState = navState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.p_2 $this$composable = (androidx.compose.animation.p_2) p1;
        y5.t_2 it = (y5.t_2) p2;
        Composer $composer = (Composer) p3;
        int $changed = ((Integer) p4).intValue();

        // The call passes the captured values first, then the runtime arguments in the order
        // received; the change flags are passed through unaltered.
        return LiveEventNavGraphKt.composeEventsList(viewModel, navState, $this$composable, it, $composer, $changed);
    }
}
