/*
 * Has no state; each invoke returns whatever SignupEmailScreenKt.emptyUnitAction returns, so one
 * instance can be reused.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class EmailScreenDefaultLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupEmailScreenKt.emptyUnitAction();
    }
}
