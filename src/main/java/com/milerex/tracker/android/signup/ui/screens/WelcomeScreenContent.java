/*
 * Captures the welcome screen inputs and, when invoked with a Composer and an int, passes them to
 * welcomeScreenContent and returns its result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelcomeScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState stringsState;
    public final Function0 onGetStarted;
    /**
     * Goes to welcomeScreenContent just before the Composer, and the int from invoke follows it.
     */
    public final int changedFlags;

    public WelcomeScreenContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function0 function0, int i) {
        this.uiState = signupUiState;
        this.stringsState = signupStringsUiState;
        this.onGetStarted = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before welcomeScreenContent is called.
        return WelcomeScreenKt.welcomeScreenContent(this.uiState, this.stringsState, this.onGetStarted, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
