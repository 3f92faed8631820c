/*
 * Function0 wrapping another Function0, which each invoke hands to
 * SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.emailSignInSelected.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupStateReader implements Function0 {
    public final Function0 provider;

    public SignupStateReader(Function0 function0) {
        this.provider = function0;
    }

    /**
     * Returns that call's result; the wrapped function is not called here.
     */
    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.emailSignInSelected(this.provider);
    }
}
