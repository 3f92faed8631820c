/*
 * Holds no state and casts its argument to Integer, then returns popEnterIdentityOffset for it.
 * Any non-Integer input throws ClassCastException.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function1;

public final class SignupNavGraphIntMapperC implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SignupNavGraphKt$SignupNavGraph$5.popEnterIdentityOffset((Integer) value);
    }
}
