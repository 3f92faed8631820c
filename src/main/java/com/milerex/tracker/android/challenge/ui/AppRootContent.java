/*
 * Holds the arguments for AppRootKt.updateAppRoot and replays them, with a caller-supplied
 * Composer and flags, each time invoke runs.
 */
package com.milerex.tracker.android.challenge.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AppRootContent implements Function2 {
    public final AppViewModel viewModel;
    public final String route;
    public final int changed;
    public final int defaults;

    public AppRootContent(AppViewModel viewModel, String route, int changed, int defaults) {
        this.viewModel = viewModel;
        this.route = route;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer must be a Composer and the flags an Integer. Otherwise a cast throws
        // ClassCastException before updateAppRoot is reached.
        return AppRootKt.updateAppRoot(this.viewModel, this.route, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
