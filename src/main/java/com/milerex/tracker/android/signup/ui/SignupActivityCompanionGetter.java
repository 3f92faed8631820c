/*
 * Holds no state and acts as a no-argument callback that returns whatever
 * SignupActivity.noOpFacebookReady returns.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupActivityCompanionGetter implements Function0 {
    @Override
    public final Object invoke() {
        return SignupActivity.noOpFacebookReady();
    }
}
