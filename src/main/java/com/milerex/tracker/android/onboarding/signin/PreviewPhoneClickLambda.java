/*
 * Stateless callback that returns the result of SignInScreenKt.previewPhoneClick on each call.
 */
package com.milerex.tracker.android.onboarding.signin;

import kotlin.jvm.functions.Function0;

public final class PreviewPhoneClickLambda implements Function0 {
    @Override
    public final Object invoke() {
        return SignInScreenKt.previewPhoneClick();
    }
}
