/*
 * Holds no state and acts as a no-argument callback that returns the result of
 * SignupComponentsKt.noopUnderlineAction.
 */
package com.milerex.tracker.android.signup.ui.components;

import kotlin.jvm.functions.Function0;

public final class SignupEmptyGetter implements Function0 {
    @Override
    public final Object invoke() {
        return SignupComponentsKt.noopUnderlineAction();
    }
}
