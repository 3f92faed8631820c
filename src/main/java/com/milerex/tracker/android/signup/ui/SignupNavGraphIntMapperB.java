/*
 * Holds no state and casts its argument to Integer, then returns popExitSlideOffset for it. Any
 * non-Integer input throws ClassCastException.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function1;

public final class SignupNavGraphIntMapperB implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return SignupNavGraphKt$SignupNavGraph$5.popExitSlideOffset((Integer) value);
    }
}
