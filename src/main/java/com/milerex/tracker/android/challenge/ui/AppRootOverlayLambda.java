/*
 * Forwards to AppRootKt.updateAppRoot, passing the view model, the title and two ints captured at
 * construction, then the Composer and the unboxed int supplied on each call.
 */
package com.milerex.tracker.android.challenge.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [updateAppRoot]. */
public final class AppRootOverlayLambda implements Function2 {
    public final AppViewModel viewModel;
    public final String title;
    /**
     * changed and defaultFlags are captured once and passed unchanged on every invoke, in that
     * order, ahead of the Composer.
     */
    public final int changed;
    public final int defaultFlags;

    public AppRootOverlayLambda(AppViewModel viewModel, String title, int changed, int defaultFlags) {
        this.viewModel = viewModel;
        this.title = title;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return AppRootKt.updateAppRoot(this.viewModel, this.title, this.changed, this.defaultFlags, (Composer) p12, ((Integer) p2).intValue());
    }
}
