/*
 * Holds no state and casts its argument to i_2, then returns what the static
 * exitTransitionBackward helper produces for it.
 */
package com.milerex.tracker.android.signup.ui;

import A.i_2;

import kotlin.jvm.functions.Function1;

public final class SignupNavGraphEventMapperC implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SignupNavGraphKt$SignupNavGraph$5.exitTransitionBackward((i_2) value);
    }
}
