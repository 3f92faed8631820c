/*
 * Captures the email signup providers inputs and passes them, followed by an EventSheetHost, a
 * Composer and an int, to signupProvidersContent on each three-argument invoke.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class SignupEmailScreenContent implements Function3 {
    public final SignupUiState uiState;
    public final SignupStringsUiState stringsState;
    public final Function0 onBack;
    public final Function0 onNext;
    /**
     * The three Function0 values keep constructor order as onBack, onNext and onSkip in the call,
     * so reordering either list alone swaps the actions.
     */
    public final Function0 onSkip;

    public SignupEmailScreenContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function0 function0, Function0 function02, Function0 function03) {
        this.uiState = signupUiState;
        this.stringsState = signupStringsUiState;
        this.onBack = function0;
        this.onNext = function02;
        this.onSkip = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unlike SignupEmailFormContent, no focus manager or Function1 is involved. A null third
        // argument throws at intValue.
        return SignupEmailScreenKt.signupProvidersContent(this.uiState, this.stringsState, this.onBack, this.onNext, this.onSkip, (EventSheetHost) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
