/*
 * One-argument function that casts its argument to v0_2 and returns the result of
 * SignupNavGraphKt$SignupNavGraph$3$1$1.popUpToInclusiveSignup for it.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function1;

import y5.v0_2;

public final class SignupNavEventMapper implements Function1 {
    public final Object invoke(Object p0) {
        return SignupNavGraphKt$SignupNavGraph$3$1$1.popUpToInclusiveSignup((v0_2)p0);
    }
}
