/*
 * Function0 wrapping another Function0, which each invoke forwards to
 * SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.facebookSignInSelected.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupStateWriter implements Function0 {
    public final Function0 provider;

    public SignupStateWriter(Function0 function0) {
        this.provider = function0;
    }

    /**
     * Returns that static call's result; the wrapped function is not called here.
     */
    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.facebookSignInSelected(this.provider);
    }
}
