/*
 * Function4 that captures two e5_2 values and a SignupViewModel. Each invoke forwards them, then
 * its four arguments, to SignupNavGraphKt.nameScreenContent.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function4;

public final class SignupModelComposable implements Function4 {
    public final e5_2 $loginState;
    public final e5_2 $signupState;
    public final SignupViewModel $viewModel;

    /**
     * Parameter order is e5_2, view model, e5_2. The first e5_2 becomes $signupState and the
     * second becomes $loginState, and invoke passes them in that same order.
     */
    public SignupModelComposable(e5_2 composeState, SignupViewModel signupViewModel, e5_2 composeState2) {
        this.$signupState = composeState;
        this.$viewModel = signupViewModel;
        this.$loginState = composeState2;
    }

    @Override
    public final Object invoke(Object animationContentScope, Object navBackStackEntry, Object composer, Object i) {
        return SignupNavGraphKt.nameScreenContent(this.$signupState, this.$viewModel, this.$loginState, (androidx.compose.animation.p_2) animationContentScope, (y5.t_2) navBackStackEntry, (Composer) composer, ((Integer) i).intValue());
    }
}
