/*
 * Stateless callback that returns the result of SignInScreenKt.applePreviewTermsClick on every
 * invocation.
 */
package com.milerex.tracker.android.onboarding.signin;

import kotlin.jvm.functions.Function0;

public final class ApplePreviewTermsClickLambda implements Function0 {
    @Override
    public final Object invoke() {
        return SignInScreenKt.applePreviewTermsClick();
    }
}
