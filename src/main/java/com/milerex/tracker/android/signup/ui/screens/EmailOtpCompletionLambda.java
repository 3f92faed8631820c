/*
 * Captures one FocusRequesterHolder and, on each invoke, returns the result of
 * EmailOtpScreenKt.requestFieldFocus called with it.
 */
package com.milerex.tracker.android.signup.ui.screens;

import focus.FocusRequesterHolder;

import kotlin.jvm.functions.Function0;

public final class EmailOtpCompletionLambda implements Function0 {
    /**
     * Final, so every invoke passes the same holder object.
     */
    public final FocusRequesterHolder state;

    public EmailOtpCompletionLambda(FocusRequesterHolder focusRequesterState) {
        this.state = focusRequesterState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EmailOtpScreenKt.requestFieldFocus(this.state);
    }
}
