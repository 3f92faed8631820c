/*
 * Wraps SignupActivity.reportFacebookSignInFailure as a no-argument Kotlin callback bound to one
 * activity and returns whatever that static method returns.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupActivitySecondGetter implements Function0 {
    public final SignupActivity activity;

    public SignupActivitySecondGetter(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return SignupActivity.reportFacebookSignInFailure(activity);
    }
}
