/*
 * Defers a call to AppRootKt.navigateBackFromSession with the captured view model; nothing runs
 * until invoke is called.
 */
package com.milerex.tracker.android.challenge.ui;

import kotlin.jvm.functions.Function0;

public final class AppRootInitThunk implements Function0 {
    public final AppViewModel viewModel;

    public AppRootInitThunk(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return AppRootKt.navigateBackFromSession(this.viewModel);
    }
}
