/*
 * Function0 that holds a SignupViewModel, a y5.m0_2 and an e5_2. Each invoke passes all three
 * unchanged to SignupNavGraphKt.viewModelStateNavAction and returns its result.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;

public final class SignupStateThunk2 implements Function0 {
    public final y5.m0_2 $navController;
    public final e5_2 $signupState;
    public final SignupViewModel $viewModel;

    /**
     * The constructor takes the view model first, the y5.m0_2 second and the e5_2 last, the same
     * order the call uses.
     */
    public SignupStateThunk2(SignupViewModel signupViewModel, y5.m0_2 navController, e5_2 composeState) {
        this.$viewModel = signupViewModel;
        this.$navController = navController;
        this.$signupState = composeState;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt.viewModelStateNavAction(this.$viewModel, this.$navController, this.$signupState);
    }
}
