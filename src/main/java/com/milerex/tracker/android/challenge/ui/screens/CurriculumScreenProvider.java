/*
 * Binds an AppViewModel to a no-argument function; each invoke calls
 * CurriculumScreenKt.provideCurriculum with it and returns the result, with nothing kept between
 * calls.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class CurriculumScreenProvider implements Function0 {
    public final AppViewModel viewModel;



    public CurriculumScreenProvider(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CurriculumScreenKt.provideCurriculum(this.viewModel);
    }
}
