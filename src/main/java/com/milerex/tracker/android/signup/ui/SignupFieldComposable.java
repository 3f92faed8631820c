/*
 * Function4 that captures a y5.m0_2 and two e5_2 values but no view model. Each invoke forwards
 * them, then its four arguments, to SignupNavGraphKt.welcomeContent.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function4;

public final class SignupFieldComposable implements Function4 {
    public final e5_2 $loginState;
    public final e5_2 $signupState;
    public final y5.m0_2 $welcomeNavController;

    public SignupFieldComposable(y5.m0_2 navController, e5_2 composeState, e5_2 composeState2) {
        this.$welcomeNavController = navController;
        this.$signupState = composeState;
        this.$loginState = composeState2;
    }

    @Override
    public final Object invoke(Object animationContentScope, Object navBackStackEntry, Object composer, Object i) {
        return SignupNavGraphKt.welcomeContent(this.$welcomeNavController, this.$signupState, this.$loginState, (androidx.compose.animation.p_2) animationContentScope, (y5.t_2) navBackStackEntry, (Composer) composer, ((Integer) i).intValue());
    }
}
