package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

// Default no-argument callback for the signup e-mail screen.
public final class SignupEmailDefaultLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Holds no state, so one instance can serve every call.
        return SignupEmailScreenKt.signupEmailDefault();
    }
}
