/*
 * Function0 wrapping another Function0; each invoke hands the wrapped one to
 * SignupNavGraphKt$SignupNavGraph$5$1$5$1$8.finishNotificationPermission.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

public final class SignupOtpResender implements Function0 {
    /**
     * Stored and passed along only; this class does not call it.
     */
    public final Function0 dispatcher;

    public SignupOtpResender(Function0 function0) {
        this.dispatcher = function0;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$8.finishNotificationPermission(this.dispatcher);
    }
}
