/*
 * A stateless no-argument callback that returns whatever SignupEmailScreenKt.noOpAction returns.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class SignupEmailScreenAction implements Function0 {
    @Override
    public final Object invoke() {
        return SignupEmailScreenKt.noOpAction();
    }
}
