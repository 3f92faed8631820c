/*
 * Adapts a two-argument call into AppRootKt.layoutAppContent, putting two captured state holders,
 * the view model and the route ahead of the Composer and the unboxed int passed in at invoke.
 */
package com.milerex.tracker.android.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [layoutAppContent]. */
public final class AppRootContentLambda implements Function2 {
    public final e5_2 firstState;
    public final e5_2 secondState;
    public final AppViewModel viewModel;
    public final String route;

    /**
     * Accepts h2_2 values but stores them in e5_2 fields, which compiles only because h2_2 is
     * assignable to e5_2.
     */
    public AppRootContentLambda(h2_2 firstState, h2_2 secondState, AppViewModel viewModel, String route) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return AppRootKt.layoutAppContent(this.firstState, this.secondState, this.viewModel, this.route, (Composer) p12, ((Integer) p2).intValue());
    }
}
