/*
 * Has no captured state; each invoke returns
 * SignupEmailScreenKt$SignupEmailScreen$3.emptyUnitAction, not the
 * SignupEmailScreenKt.emptyUnitAction used by EmailScreenDefaultLambda.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class SignupEmailScreenNoopLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupEmailScreenKt$SignupEmailScreen$3.emptyUnitAction();
    }
}
