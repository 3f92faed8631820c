/*
 * Function0 that picks one of two calls by kind. Kind 0 passes target as an App to
 * App.registerLifecycleObserver. Any other kind passes target as a Function0 to
 * SignupNavGraphKt.trackAppleSignupAndAuth.
 */
package com.milerex.tracker.android;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;

import kotlin.jvm.functions.Function0;

public final class AppSwitchInvoker implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return App.registerLifecycleObserver((App) this.target);
            default:
                return SignupNavGraphKt.trackAppleSignupAndAuth((Function0) this.target);
        }
    }

    /**
     * Arguments come target first, then kind. The target must have the type that the chosen kind
     * casts to, or invoke throws ClassCastException.
     */
    public AppSwitchInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
