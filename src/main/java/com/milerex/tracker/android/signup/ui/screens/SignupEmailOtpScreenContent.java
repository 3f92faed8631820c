/*
 * Captures a SignupUiState, a SignupStringsUiState, a Function2, three Function0 callbacks and an
 * int. On each invoke it forwards all seven, with the Composer and int it receives, to
 * EmailOtpScreenKt.recomposeEmailOtpScreen.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupEmailOtpScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function2 content;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onRetry;
    public final int flags;

    /**
     * The three Function0 parameters share a type, so only position keeps onBack, onNext and
     * onRetry in order; a call site with two of them swapped still compiles.
     */
    public SignupEmailOtpScreenContent(SignupUiState uiState, SignupStringsUiState strings, Function2 content, Function0 onBack, Function0 onNext, Function0 onRetry, int i) {
        this.uiState = uiState;
        this.strings = strings;
        this.content = content;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return EmailOtpScreenKt.recomposeEmailOtpScreen(this.uiState, this.strings, this.content, this.onBack, this.onNext, this.onRetry, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
