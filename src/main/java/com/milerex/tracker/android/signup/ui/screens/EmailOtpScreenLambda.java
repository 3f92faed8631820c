/*
 * Captures an a1_2 holder, an EmailOtpState, a FocusRequesterHolder and a CountdownTimerState. On
 * each invoke it passes all four, in that order, to EmailOtpScreenKt.handleFieldTap and returns
 * the result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.a1_2;

import focus.EmailOtpState;
import focus.FocusRequesterHolder;

import kotlin.jvm.functions.Function0;

import platform.CountdownTimerState;

public final class EmailOtpScreenLambda implements Function0 {
    public final a1_2 emailState;
    public final EmailOtpState otpState;
    public final FocusRequesterHolder codeState;
    public final CountdownTimerState timer;

    /**
     * All four parameters have distinct types, so a call site with the arguments out of order
     * fails to compile, unless null literals are passed.
     */
    public EmailOtpScreenLambda(a1_2 stateHolder, EmailOtpState emailOtpState, FocusRequesterHolder focusRequesterState, CountdownTimerState countdownTimerState) {
        this.emailState = stateHolder;
        this.otpState = emailOtpState;
        this.codeState = focusRequesterState;
        this.timer = countdownTimerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EmailOtpScreenKt.handleFieldTap(this.emailState, this.otpState, this.codeState, this.timer);
    }
}
