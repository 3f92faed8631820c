/*
 * Defers SignupActivity.requestFacebookLogin for the captured activity until it is invoked, and
 * returns whatever that call returns.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupActivityFlowThunk implements Function0 {
    public final SignupActivity activity;

    public SignupActivityFlowThunk(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    public final Object invoke() {
        return SignupActivity.requestFacebookLogin(activity);
    }
}
