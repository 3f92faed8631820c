/*
 * Stateless zero-argument callback that returns the result of LoginEmailScreenKt.loginEmailAction
 * on every invoke.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class LoginEmailProvider implements Function0 {
    @Override 
    public final Object invoke() {
        return LoginEmailScreenKt.loginEmailAction();
    }
}
