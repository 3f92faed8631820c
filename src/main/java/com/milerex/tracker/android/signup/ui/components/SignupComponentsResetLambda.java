/*
 * Has no captured state; each invoke returns whatever SignupComponentsKt.noopTextFieldAction
 * returns.
 */
package com.milerex.tracker.android.signup.ui.components;

import kotlin.jvm.functions.Function0;

public final class SignupComponentsResetLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupComponentsKt.noopTextFieldAction();
    }
}
