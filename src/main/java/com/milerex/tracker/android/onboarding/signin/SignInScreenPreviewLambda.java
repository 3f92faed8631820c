/*
 * Keeps one int value. When invoked with a Composer and a boxed Integer, it forwards all three
 * values to SignInScreenKt.invokeSignInScreenPreview.
 */
package com.milerex.tracker.android.onboarding.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignInScreenPreviewLambda implements Function2 {
    public final int changed;
    public SignInScreenPreviewLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SignInScreenKt.invokeSignInScreenPreview(changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
