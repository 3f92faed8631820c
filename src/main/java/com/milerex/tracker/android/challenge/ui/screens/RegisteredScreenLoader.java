/*
 * Defers a call to RegisteredScreenKt.invokeWithValue, passing the stored string first and the
 * Function1 second, so the same value is supplied each time this is invoked.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegisteredScreenLoader implements Function0 {
    public final Function1 callback;
    public final String value;

    public RegisteredScreenLoader(Function1 function1, String str) {
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        return RegisteredScreenKt.invokeWithValue(this.value, this.callback);
    }
}
