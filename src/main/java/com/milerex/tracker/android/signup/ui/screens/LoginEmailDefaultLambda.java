package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

// Default no-argument callback for the login e-mail screen.
public final class LoginEmailDefaultLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Holds no state, so a single instance can be reused for every call.
        return LoginEmailScreenKt.loginEmailDefault();
    }
}
