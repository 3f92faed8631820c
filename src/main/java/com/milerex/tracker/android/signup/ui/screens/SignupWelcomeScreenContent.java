/*
 * Captures a SignupUiState, a SignupStringsUiState, one Function0 and an int. On each invoke it
 * forwards them, with the Composer and int it receives, to WelcomeScreenKt.welcomeScreenContent
 * and returns the result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupWelcomeScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function0 onContinue;
    public final int flags;

    public SignupWelcomeScreenContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function0 function0, int i) {
        this.uiState = signupUiState;
        this.strings = signupStringsUiState;
        this.onContinue = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the call: a first argument that is not a Composer throws
        // ClassCastException, and a null second argument throws NullPointerException.
        return WelcomeScreenKt.welcomeScreenContent(this.uiState, this.strings, this.onContinue, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
