/*
 * Keeps one int value. On each call it casts the Composer, unboxes the Integer, and passes all
 * three to SignInScreenKt.invokeSignInScreenWithApplePreview.
 */
package com.milerex.tracker.android.onboarding.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignInScreenWithApplePreviewLambda implements Function2 {
    public final int changed;
    public SignInScreenWithApplePreviewLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SignInScreenKt.invokeSignInScreenWithApplePreview(changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
