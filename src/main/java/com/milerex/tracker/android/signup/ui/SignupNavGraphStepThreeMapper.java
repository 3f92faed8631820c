/*
 * Holds no state and casts its argument to n0_2, then returns the result of the static
 * navigateSingleTopPopUpAlt helper.
 */
package com.milerex.tracker.android.signup.ui;

import f4.n0_2;

import kotlin.jvm.functions.Function1;

public final class SignupNavGraphStepThreeMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SignupNavGraphKt$SignupNavGraph$3$1$1.navigateSingleTopPopUpAlt((n0_2) value);
    }
}
