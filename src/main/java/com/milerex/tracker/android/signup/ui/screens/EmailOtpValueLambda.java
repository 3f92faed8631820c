/*
 * Captures one a1_2 holder and forwards each OtpInputEvent it receives, together with that holder,
 * to EmailOtpScreenKt.updateFocusState.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.a1_2;

import focus.OtpInputEvent;

import kotlin.jvm.functions.Function1;

public final class EmailOtpValueLambda implements Function1 {
    public final a1_2 state;

    public EmailOtpValueLambda(a1_2 stateHolder) {
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arguments of any other type throw ClassCastException.
        return EmailOtpScreenKt.updateFocusState(this.state, (OtpInputEvent) obj);
    }
}
