/*
 * Has no captured state; each invoke returns the result of
 * SignupMobileScreenKt$SignupMobileScreen$3.unit.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class MobileScreenNoopLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupMobileScreenKt$SignupMobileScreen$3.unit();
    }
}
