/*
 * Function0 that holds a SignupViewModel and a y5.m0_2 and forwards both to
 * SignupNavGraphKt.viewModelNavAction on every invoke.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupViewModelThunk2 implements Function0 {
    public final y5.m0_2 $navController;
    public final SignupViewModel $viewModel;

    /**
     * Both values are stored in final fields, so each invoke uses the objects given here.
     */
    public SignupViewModelThunk2(SignupViewModel signupViewModel, y5.m0_2 navController) {
        this.$viewModel = signupViewModel;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt.viewModelNavAction(this.$viewModel, this.$navController);
    }
}
