/*
 * Wraps SignupActivity.facebookLoginAction as a no-argument Kotlin callback bound to the activity
 * given at construction, so callers do not have to hold that activity themselves.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupActivityFirstGetter implements Function0 {
    public final SignupActivity activity;

    public SignupActivityFirstGetter(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return SignupActivity.facebookLoginAction(activity);
    }
}
