/*
 * Zero-argument action that calls CurriculumScreenKt.onBackButtonPressed with the captured
 * AppViewModel. The call target is onBackButtonPressed, not a refresh call.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class CurriculumRefresher implements Function0 {
    public final AppViewModel viewModel;

    public CurriculumRefresher(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return CurriculumScreenKt.onBackButtonPressed(this.viewModel);
    }
}
