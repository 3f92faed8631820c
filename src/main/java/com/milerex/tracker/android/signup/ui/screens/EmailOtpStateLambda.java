/*
 * Holds one EmailOtpState and returns EmailOtpScreenKt.markFieldTapped called with it whenever
 * invoked, so repeated invokes repeat the call on the same state object.
 */
package com.milerex.tracker.android.signup.ui.screens;

import focus.EmailOtpState;

import kotlin.jvm.functions.Function0;

public final class EmailOtpStateLambda implements Function0 {
    public final EmailOtpState state;

    public EmailOtpStateLambda(EmailOtpState emailOtpState) {
        this.state = emailOtpState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EmailOtpScreenKt.markFieldTapped(this.state);
    }
}
