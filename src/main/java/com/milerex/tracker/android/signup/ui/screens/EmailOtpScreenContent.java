/*
 * Captures the callbacks and state of the email OTP screen. When invoked with three arguments, it
 * passes them, followed by an EventSheetHost, a Composer and an int, to emailOtpScreenContent. Its
 * order differs from EmailOtpFormContent: onBack comes first, and the strings state comes before
 * the UI state.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class EmailOtpScreenContent implements Function3 {
    public final Function0 onBack;
    public final SignupStringsUiState stringsState;
    public final SignupUiState uiState;
    public final Function2 content;
    public final Function0 onResend;
    public final Function0 onVerify;

    public EmailOtpScreenContent(Function0 function0, SignupStringsUiState signupStringsUiState, SignupUiState signupUiState, Function2 function2, Function0 function02, Function0 function03) {
        this.onBack = function0;
        this.stringsState = signupStringsUiState;
        this.uiState = signupUiState;
        this.content = function2;
        this.onResend = function02;
        this.onVerify = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast in order to EventSheetHost, Composer and Integer, and a
        // wrong type at any position throws ClassCastException. A null third argument throws
        // NullPointerException at intValue.
        return EmailOtpScreenKt.emailOtpScreenContent(this.onBack, this.stringsState, this.uiState, this.content, this.onResend, this.onVerify, (EventSheetHost) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
