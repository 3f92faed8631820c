/*
 * Wraps a change callback so that each incoming value is cast to String and passed, with that
 * callback, to SignupComponentsKt.filterUnderlineDigitsChange, and the result is returned.
 */
package com.milerex.tracker.android.signup.ui.components;

import kotlin.jvm.functions.Function1;

public final class SignupTextFieldMapper implements Function1 {
    public final Function1 onChange;

    public SignupTextFieldMapper(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        return SignupComponentsKt.filterUnderlineDigitsChange(onChange, (String) value);
    }
}
