/*
 * Function0 that holds one y5.m0_2 and returns SignupNavGraphKt.navControllerAction applied to it
 * on each invoke.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupNavControllerGetter implements Function0 {
    public final y5.m0_2 $navController;

    public SignupNavControllerGetter(y5.m0_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt.navControllerAction(this.$navController);
    }
}
