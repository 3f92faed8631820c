/*
 * One-argument function that casts its argument to Integer, passes it to
 * SignupNavGraphKt.negativeThirdOffsetEnter and returns the result.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function1;

public final class SignupIntMapper implements Function1 {
    public final Object invoke(Object p0) {
        return SignupNavGraphKt.negativeThirdOffsetEnter((Integer)p0);
    }
}
