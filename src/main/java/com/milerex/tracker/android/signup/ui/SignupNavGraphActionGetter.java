/*
 * Groups a view model, the navController value and a completion callback into one no-argument
 * Kotlin callback. Invoking it passes all three, in that order, to the static clearErrorAndGoBack
 * helper and returns that helper's result.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupNavGraphActionGetter implements Function0 {
    public final SignupViewModel viewModel;
    public final k0_2 navController;
    public final Function0 onDone;

    public SignupNavGraphActionGetter(SignupViewModel viewModel, k0_2 navController, Function0 onDone) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.clearErrorAndGoBack(viewModel, navController, onDone);
    }
}
