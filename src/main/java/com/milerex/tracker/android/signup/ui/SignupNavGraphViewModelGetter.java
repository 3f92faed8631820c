/*
 * Binds one SignupViewModel and exposes SignupNavGraphKt.clearErrorAction for it as a no-argument
 * Kotlin callback that returns that helper's result.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupNavGraphViewModelGetter implements Function0 {
    public final SignupViewModel viewModel;

    public SignupNavGraphViewModelGetter(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt.clearErrorAction(viewModel);
    }
}
