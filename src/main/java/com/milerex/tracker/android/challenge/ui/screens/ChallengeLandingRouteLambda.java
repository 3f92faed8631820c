/*
 * Forwards to ChallengeLandingScreenKt.renderLanding, passing the view model, the route and two
 * ints fixed at construction, then the Composer and the unboxed int passed on each call.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [renderLanding]. */
public final class ChallengeLandingRouteLambda implements Function2 {
    public final AppViewModel viewModel;
    public final String route;
    public final int changed;
    public final int defaultFlags;

    /**
     * The constructor takes its arguments in the order they are forwarded to renderLanding, with
     * changed before defaultFlags.
     */
    public ChallengeLandingRouteLambda(AppViewModel viewModel, String route, int changed, int defaultFlags) {
        this.viewModel = viewModel;
        this.route = route;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return ChallengeLandingScreenKt.renderLanding(this.viewModel, this.route, this.changed, this.defaultFlags, (Composer) p12, ((Integer) p2).intValue());
    }
}
