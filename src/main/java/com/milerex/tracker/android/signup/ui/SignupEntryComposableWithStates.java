/*
 * Function4 that fixes a SignupViewModel, a y5.m0_2 and two e5_2 values at construction. On each
 * invoke it passes them, followed by the four call arguments, to SignupNavGraphKt.mobileOtpContent
 * and returns that result, mirroring SignupEntryComposable apart from the target.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function4;

public final class SignupEntryComposableWithStates implements Function4 {
    public final e5_2 $loginState;
    public final y5.m0_2 $navController;
    public final e5_2 $signupState;
    public final SignupViewModel $viewModel;

    public SignupEntryComposableWithStates(SignupViewModel signupViewModel, y5.m0_2 navController, e5_2 composeState, e5_2 composeState2) {
        this.$viewModel = signupViewModel;
        this.$navController = navController;
        this.$signupState = composeState;
        this.$loginState = composeState2;
    }

    @Override
    public final Object invoke(Object animationContentScope, Object navBackStackEntry, Object composer, Object i) {
        return SignupNavGraphKt.mobileOtpContent(this.$viewModel, this.$navController, this.$signupState, this.$loginState, (androidx.compose.animation.p_2) animationContentScope, (y5.t_2) navBackStackEntry, (Composer) composer, ((Integer) i).intValue());
    }
}
