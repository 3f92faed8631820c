/*
 * Function0 that holds a SignupViewModel, a y5.m0_2 and a Function0. When invoked, it passes all
 * three unchanged to SignupNavGraphKt.viewModelNavWithCallback and returns that call's result.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SearchEditorActionListener implements Function0 {
    public final y5.m0_2 $navController;
    public final Function0 $onBack;
    public final SignupViewModel $viewModel;

    /**
     * The fields are final, so each invoke reuses the objects given here and never picks up later
     * replacements.
     */
    public SearchEditorActionListener(SignupViewModel signupViewModel, y5.m0_2 navController, Function0 function0) {
        this.$viewModel = signupViewModel;
        this.$navController = navController;
        this.$onBack = function0;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt.viewModelNavWithCallback(this.$viewModel, this.$navController, this.$onBack);
    }
}
