/*
 * Keeps a no-argument provider and acts as a one-argument function: it casts the incoming value to
 * n1_2 and passes it, with the provider, to SignupComponentsKt.invokeKeyboardAction.
 */
package com.milerex.tracker.android.signup.ui.components;

import T.n1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignupStateFunction implements Function1 {
    public final Function0 provider;

    public SignupStateFunction(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object value) {
        return SignupComponentsKt.invokeKeyboardAction(provider, (n1_2) value);
    }
}
