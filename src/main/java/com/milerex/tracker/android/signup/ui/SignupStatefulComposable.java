/*
 * Function4 that captures two e5_2 values, a SignupViewModel, three Function0 callbacks and a
 * y5.m0_2. Each invoke passes them, followed by its four arguments, to
 * SignupNavGraphKt.mobileSignupContent and returns that result.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SignupStatefulComposable implements Function4 {
    public final e5_2 $loginState;
    public final Function0 $onBack;
    public final Function0 $onContinue;
    public final Function0 $onSkip;
    public final y5.m0_2 $navController;
    public final e5_2 $signupState;
    public final SignupViewModel $viewModel;

    /**
     * Parameter order differs from the other adapters here. The two e5_2 values come first, with
     * the first becoming $signupState, then the view model, then the callbacks mapped in order to
     * $onBack, $onContinue and $onSkip, and the y5.m0_2 last.
     */
    public SignupStatefulComposable(e5_2 composeState, e5_2 composeState2, SignupViewModel signupViewModel, Function0 function0, Function0 function02, Function0 function03, y5.m0_2 navController) {
        this.$viewModel = signupViewModel;
        this.$navController = navController;
        this.$onBack = function0;
        this.$onContinue = function02;
        this.$onSkip = function03;
        this.$signupState = composeState;
        this.$loginState = composeState2;
    }

    @Override
    public final Object invoke(Object animationContentScope, Object navBackStackEntry, Object composer, Object i) {
        return SignupNavGraphKt.mobileSignupContent(this.$signupState, this.$viewModel, this.$navController, this.$onBack, this.$onContinue, this.$onSkip, this.$loginState, (androidx.compose.animation.p_2) animationContentScope, (y5.t_2) navBackStackEntry, (Composer) composer, ((Integer) i).intValue());
    }
}
