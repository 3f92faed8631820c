/*
 * Zero-argument action that calls AppRootKt$AppRoot$1$2$2.navigateBack on the view model captured
 * at construction and returns its result.
 */
package com.milerex.tracker.android.challenge.ui;

import kotlin.jvm.functions.Function0;

public final class AppRootViewModelAction implements Function0 {
    public final AppViewModel viewModel;

    public AppRootViewModelAction(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return AppRootKt$AppRoot$1$2$2.navigateBack(this.viewModel);
    }
}
