/*
 * Adapts an activity's onCreateContent into a Function2 so it can be passed where a composable
 * (Composer, Integer) lambda is expected.
 */
package com.milerex.tracker.android.startupmenus;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EmailOtpVerificationContent implements Function2 {
    public final EmailOtpVerificationActivity activity;

    public EmailOtpVerificationContent(EmailOtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The activity is fixed at construction, so every invocation draws content for that same
        // instance.
        return EmailOtpVerificationActivity.onCreateContent(this.activity, (Composer) composer, ((Integer) changed).intValue());
    }
}
