/*
 * Stores the inputs of the email OTP screen and passes them to emailOtpScreenComposable each time
 * it is invoked with a Composer and an int. The three Function0 callbacks keep their constructor
 * order: the first, second and third go out as onSubmit, onCancel and onResend.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailOtpFormContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState stringsState;
    public final Function2 content;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onResend;
    /**
     * Passed as its own int just before the Composer, distinct from the int unboxed from the
     * second invoke argument.
     */
    public final int changedFlags;

    public EmailOtpFormContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function2 function2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.uiState = signupUiState;
        this.stringsState = signupStringsUiState;
        this.content = function2;
        this.onSubmit = function0;
        this.onCancel = function02;
        this.onResend = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order matters here. Swapping any two Function0 values would still compile but
        // would wire an action to the wrong control.
        return EmailOtpScreenKt.emailOtpScreenComposable(this.uiState, this.stringsState, this.content, this.onSubmit, this.onCancel, this.onResend, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
