/*
 * Function4 that captures a Function0 and two e5_2 values. Each invoke forwards them, then its
 * four arguments cast to their expected types, to SignupNavGraphKt.notificationContent and returns
 * the result.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SignupFunctionComposable implements Function4 {
    public final e5_2 $loginState;
    public final Function0 $onBack;
    public final e5_2 $signupState;

    public SignupFunctionComposable(Function0 function0, e5_2 composeState, e5_2 composeState2) {
        this.$onBack = function0;
        this.$signupState = composeState;
        this.$loginState = composeState2;
    }

    @Override
    public final Object invoke(Object animationContentScope, Object navBackStackEntry, Object composer, Object i) {
        return SignupNavGraphKt.notificationContent(this.$onBack, this.$signupState, this.$loginState, (androidx.compose.animation.p_2) animationContentScope, (y5.t_2) navBackStackEntry, (Composer) composer, ((Integer) i).intValue());
    }
}
