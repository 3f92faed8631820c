/*
 * Binds an AppViewModel to a no-argument function; invoke forwards it to
 * ActiveChallengeScreenKt.viewModelAction and hands back that call's result, so nothing runs until
 * invoke is called.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class ActiveChallengeViewModelProvider implements Function0 {
    public final AppViewModel viewModel;



    public ActiveChallengeViewModelProvider(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ActiveChallengeScreenKt.viewModelAction(this.viewModel);
    }
}
