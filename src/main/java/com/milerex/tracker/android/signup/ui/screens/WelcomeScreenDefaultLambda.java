/*
 * Has no captured state; each invoke returns the result of WelcomeScreenKt.noOpAction.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class WelcomeScreenDefaultLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WelcomeScreenKt.noOpAction();
    }
}
