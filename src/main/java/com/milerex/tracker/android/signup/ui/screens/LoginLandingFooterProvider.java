/*
 * Stateless zero-argument callback that returns the result of
 * LoginLandingScreenKt.loginLandingFooterAction each time it is invoked.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class LoginLandingFooterProvider implements Function0 {
    @Override 
    public final Object invoke() {
        return LoginLandingScreenKt.loginLandingFooterAction();
    }
}
