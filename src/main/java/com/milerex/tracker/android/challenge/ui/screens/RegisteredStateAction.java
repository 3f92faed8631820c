/*
 * Pairs an AppViewModel with a state holder and, when invoked, calls
 * RegisteredScreenKt.onStateAction with both.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class RegisteredStateAction implements Function0 {
    public final AppViewModel viewModel;
    /**
     * The constructor takes an h2_2 but stores it as e5_2, which is the type used in the forwarded
     * call.
     */
    public final e5_2 state;

    public RegisteredStateAction(AppViewModel appViewModel, h2_2 h2_2Var) {
        this.viewModel = appViewModel;
        this.state = h2_2Var;
    }

    @Override
    public final Object invoke() {
        return RegisteredScreenKt.onStateAction(this.viewModel, this.state);
    }
}
