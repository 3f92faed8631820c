/*
 * Holds no state and acts as a no-argument callback that returns whatever
 * SignupNavGraphKt.emptyUnitAltAction returns.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupNavGraphGetterC implements Function0 {
    @Override
    public final Object invoke() {
        return SignupNavGraphKt.emptyUnitAltAction();
    }
}
