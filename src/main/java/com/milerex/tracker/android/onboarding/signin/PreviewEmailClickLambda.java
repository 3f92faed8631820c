/*
 * Stateless callback that returns the result of SignInScreenKt.previewEmailClick on each call.
 */
package com.milerex.tracker.android.onboarding.signin;

import kotlin.jvm.functions.Function0;

public final class PreviewEmailClickLambda implements Function0 {
    @Override
    public final Object invoke() {
        return SignInScreenKt.previewEmailClick();
    }
}
