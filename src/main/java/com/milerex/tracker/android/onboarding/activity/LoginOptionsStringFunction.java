/*
 * Adapts the static LoginOptionsActivity.onCountryCodeResult to a Kotlin one-argument function
 * bound to one activity and returns that method's result.
 */
package com.milerex.tracker.android.onboarding.activity;

import kotlin.jvm.functions.Function1;

public final class LoginOptionsStringFunction implements Function1 {
    public final LoginOptionsActivity activity;

    public LoginOptionsStringFunction(LoginOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here, while null passes the cast
        // unchanged.
        return LoginOptionsActivity.onCountryCodeResult(activity, (String) obj);
    }
}
