/*
 * Four-argument adapter that casts its arguments to p_2, Screen and Composer and unboxes the
 * fourth as int, then calls AppRootKt.renderScreen with the captured view model and route placed
 * before them.
 */
package com.milerex.tracker.android.challenge.ui;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

/** Lambda-wrapper composable invoking [renderScreen]. */
public final class AppRootScaffoldLambda implements Function4 {
    public final AppViewModel viewModel;
    public final String route;

    public AppRootScaffoldLambda(AppViewModel viewModel, String route) {
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Object invoke(Object p12, Object p2, Object p3, Object p4) {
        return AppRootKt.renderScreen(this.viewModel, this.route, (p_2) p12, (Screen) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
