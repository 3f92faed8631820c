/*
 * Implements a no-argument callback by returning the result of the static firstAction call.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class LoginLandingScreenFirstAction implements Function0 {
    @Override
    public final Object invoke() {
        return LoginLandingScreenKt$LoginLandingScreen$2.firstAction();
    }
}
