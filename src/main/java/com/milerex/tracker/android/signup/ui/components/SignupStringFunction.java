/*
 * Wraps a change callback so that each incoming value is cast to String and handed, with that
 * callback, to SignupComponentsKt.filterDigitsChange.
 */
package com.milerex.tracker.android.signup.ui.components;

import kotlin.jvm.functions.Function1;

public final class SignupStringFunction implements Function1 {
    public final Function1 onChange;

    public SignupStringFunction(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        return SignupComponentsKt.filterDigitsChange(onChange, (String) value);
    }
}
