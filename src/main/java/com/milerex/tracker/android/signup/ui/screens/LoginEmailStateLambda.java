/*
 * Zero-argument callback that captures one state holder at construction and passes it to
 * LoginEmailScreenKt.loginEmailStateAction each time it is invoked.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;

public final class LoginEmailStateLambda implements Function0 {
    public final h2_2 state;

    public LoginEmailStateLambda(h2_2 state) {
        this.state = state;
    }

    @Override 
    public final Object invoke() {
        return LoginEmailScreenKt.loginEmailStateAction(this.state);
    }
}
