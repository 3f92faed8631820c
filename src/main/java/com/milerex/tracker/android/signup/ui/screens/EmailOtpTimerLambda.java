/*
 * Holds one CountdownTimerState, fixed at construction, and on each invoke returns the result of
 * EmailOtpScreenKt.showSoftKeyboard called with that state.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

import platform.CountdownTimerState;

public final class EmailOtpTimerLambda implements Function0 {
    public final CountdownTimerState state;

    public EmailOtpTimerLambda(CountdownTimerState countdownTimerState) {
        this.state = countdownTimerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EmailOtpScreenKt.showSoftKeyboard(this.state);
    }
}
