/*
 * Wraps an activity in a no-argument Function0 that calls verifyOtpAction on it.
 */
package com.milerex.tracker.android.startupmenus;

import kotlin.jvm.functions.Function0;

public final class EmailOtpVerificationBackAction implements Function0 {
    public final EmailOtpVerificationActivity activity;

    public EmailOtpVerificationBackAction(EmailOtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The result of verifyOtpAction is returned unchanged as this function's result.
        return EmailOtpVerificationActivity.verifyOtpAction(this.activity);
    }
}
