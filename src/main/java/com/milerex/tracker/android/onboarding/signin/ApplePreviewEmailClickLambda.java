/*
 * Stateless callback that returns the result of SignInScreenKt.applePreviewEmailClick on every
 * invocation.
 */
package com.milerex.tracker.android.onboarding.signin;

import kotlin.jvm.functions.Function0;

public final class ApplePreviewEmailClickLambda implements Function0 {
    @Override
    public final Object invoke() {
        return SignInScreenKt.applePreviewEmailClick();
    }
}
