/*
 * Zero-argument function that calls SignupNavGraphKt.navigateUp on the captured navController and
 * returns that call's result.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

import y5.m0_2;

public final class SignupNavControllerCall implements Function0 {
    public final m0_2 navController;

    public SignupNavControllerCall(m0_2 navController) {
        this.navController = navController;
    }

    public final Object invoke() {
        return SignupNavGraphKt.navigateUp(navController);
    }
}
