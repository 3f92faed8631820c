/*
 * Packs everything invokeEmailOtpScreen needs (address, OTP details, UI state, nested content,
 * verify and back callbacks, change mask) into one Function2, so the screen can be drawn later
 * from just a Composer and an Integer.
 */
package com.milerex.tracker.android.startupmenus;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.startupmenus.model.OTPDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailOtpScreenContent implements Function2 {
    public final String email;
    public final OTPDetails otpDetails;
    public final EmailOtpUiState uiState;
    /**
     * Nested Function2 forwarded as is; it is not invoked here, only passed along for
     * invokeEmailOtpScreen to use.
     */
    public final Function2 content;
    public final Function0 onVerify;
    public final Function0 onBack;
    public final int changed;

    public EmailOtpScreenContent(String email, OTPDetails otpDetails, EmailOtpUiState uiState, Function2 content, Function0 onVerify, Function0 onBack, int changed) {
        this.email = email;
        this.otpDetails = otpDetails;
        this.uiState = uiState;
        this.content = content;
        this.onVerify = onVerify;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forwards the seven captured values in field order, then the Composer and the unboxed
        // Integer, which must be of those types or the cast fails.
        return EmailOtpVerificationActivityKt.invokeEmailOtpScreen(this.email, this.otpDetails, this.uiState, this.content, this.onVerify, this.onBack, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
