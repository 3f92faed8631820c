/*
 * Function4 that captures a SignupViewModel, a y5.m0_2, two Function0 callbacks and two e5_2
 * values. Each invoke passes these six in their field order, then its four arguments, to
 * SignupNavGraphKt.signupEmailContent and returns that result.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SignupScreenComposable implements Function4 {
    public final e5_2 $loginState;
    public final Function0 $onBack;
    public final Function0 $onContinue;
    public final y5.m0_2 $navController;
    public final e5_2 $signupState;
    public final SignupViewModel $viewModel;

    /**
     * The first Function0 becomes $onBack and the second becomes $onContinue. invoke forwards them
     * in that order, so swapping them here swaps their positions in signupEmailContent.
     */
    public SignupScreenComposable(SignupViewModel signupViewModel, y5.m0_2 navController, Function0 function0, Function0 function02, e5_2 composeState, e5_2 composeState2) {
        this.$viewModel = signupViewModel;
        this.$navController = navController;
        this.$onBack = function0;
        this.$onContinue = function02;
        this.$signupState = composeState;
        this.$loginState = composeState2;
    }

    @Override
    public final Object invoke(Object animationContentScope, Object navBackStackEntry, Object composer, Object i) {
        return SignupNavGraphKt.signupEmailContent(this.$viewModel, this.$navController, this.$onBack, this.$onContinue, this.$signupState, this.$loginState, (androidx.compose.animation.p_2) animationContentScope, (y5.t_2) navBackStackEntry, (Composer) composer, ((Integer) i).intValue());
    }
}
