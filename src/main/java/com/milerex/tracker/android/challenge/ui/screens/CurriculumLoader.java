/*
 * Zero-argument action that calls CurriculumScreenKt.onRefreshCurriculum with the captured
 * AppViewModel and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class CurriculumLoader implements Function0 {
    /**
     * Set once in the constructor, so every invoke targets the same view model.
     */
    public final AppViewModel viewModel;

    public CurriculumLoader(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return CurriculumScreenKt.onRefreshCurriculum(this.viewModel);
    }
}
