/*
 * Has no captured state; each invoke returns the result of
 * SignupNameScreenKt.emptyNameFocusAction.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class NameScreenFocusLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupNameScreenKt.emptyNameFocusAction();
    }
}
