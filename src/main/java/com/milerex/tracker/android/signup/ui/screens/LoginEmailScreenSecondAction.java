/*
 * Implements a no-argument callback by returning the result of the static secondAction call.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class LoginEmailScreenSecondAction implements Function0 {
    @Override
    public final Object invoke() {
        return LoginEmailScreenKt$LoginEmailScreen$2.secondAction();
    }
}
