/*
 * Holds no state and casts its argument to z0_2, then returns the result of the static
 * popUpToInclusiveAlt helper.
 */
package com.milerex.tracker.android.signup.ui;

import f4.z0_2;

import kotlin.jvm.functions.Function1;

public final class SignupNavGraphStepOneMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SignupNavGraphKt$SignupNavGraph$3$1$1.popUpToInclusiveAlt((z0_2) value);
    }
}
