/*
 * Zero-argument function that calls SignupNavGraphKt.navigateToLoginLandingFromMobile on the
 * captured navController and returns that call's result.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

import y5.m0_2;

public final class SignupLoginLandingNavCall implements Function0 {
    public final m0_2 navController;

    public SignupLoginLandingNavCall(m0_2 navController) {
        this.navController = navController;
    }

    public final Object invoke() {
        return SignupNavGraphKt.navigateToLoginLandingFromMobile(navController);
    }
}
