/*
 * No-argument action that calls CurriculumScreenKt.onRefreshClicked with its captured AppViewModel
 * each time it is invoked.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class CurriculumViewModelAction implements Function0 {

    public final AppViewModel viewModel;

    public CurriculumViewModelAction(AppViewModel appViewModel) {
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        return CurriculumScreenKt.onRefreshClicked(viewModel);
    }
}
