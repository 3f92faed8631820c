/*
 * Compose content lambda that passes the Composer and the unboxed Integer it receives, along with
 * the stored activity, to a static renderer chosen by kind.
 */
package com.milerex.tracker.android.onboarding.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.verification.VerificationActivity;

import kotlin.jvm.functions.Function2;

public final class OnboardingContentAdapter implements Function2 {
    public final int kind;
    public final AppCompatActivity activity;

    public OnboardingContentAdapter(AppCompatActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                return OnboardingActivity.onCreateContent((OnboardingActivity) this.activity, (Composer) arg0, ((Integer) arg1).intValue());
            default:
                // Any kind other than 0 lands here, so activity must be a VerificationActivity or
                // the cast throws ClassCastException.
                return VerificationActivity.renderContent((VerificationActivity) this.activity, (Composer) arg0, ((Integer) arg1).intValue());
        }
    }
}
