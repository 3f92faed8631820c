/*
 * Captures a SignupUiState, a SignupStringsUiState, seven Function0 callbacks, a boolean and two
 * ints. On each invoke it forwards them in field order, with the Composer and int it receives, to
 * SignupLandingScreenKt.recomposeSignupLandingScreen and returns the result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupLandingScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final Function0 onResend;
    public final Function0 onEdit;
    public final Function0 onClose;
    public final Function0 onHelp;
    public final boolean isLoading;
    public final int flags;
    public final int flags2;

    /**
     * Seven consecutive Function0 parameters map by position alone to onBack, onNext, onSkip,
     * onResend, onEdit, onClose and onHelp. A swapped pair compiles and quietly exchanges two
     * actions.
     */
    public SignupLandingScreenContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, boolean z, int i, int i2) {
        this.uiState = signupUiState;
        this.strings = signupStringsUiState;
        this.onBack = function0;
        this.onNext = function02;
        this.onSkip = function03;
        this.onResend = function04;
        this.onEdit = function05;
        this.onClose = function06;
        this.onHelp = function07;
        this.isLoading = z;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing run first, so wrong or null arguments throw
        // before the forwarded call.
        return SignupLandingScreenKt.recomposeSignupLandingScreen(this.uiState, this.strings, this.onBack, this.onNext, this.onSkip, this.onResend, this.onEdit, this.onClose, this.onHelp, this.isLoading, this.flags, this.flags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
