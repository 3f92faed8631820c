/*
 * One-argument function that pairs the captured AppViewModel with an incoming day, cast to
 * Integer, and calls CurriculumScreenKt.handleSessionClick.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function1;

public final class CurriculumDayHandler implements Function1 {
    public final AppViewModel viewModel;

    public CurriculumDayHandler(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object day) {
        // A null day passes the cast and reaches handleSessionClick as null.
        return CurriculumScreenKt.handleSessionClick(this.viewModel, (Integer) day);
    }
}
