/*
 * Zero-argument callback: kind 0 hands target, cast to Function0, to
 * GurudevRouteKt.onGetStartedClicked, and any other kind hands it to
 * VerificationActivity.openSupportEmailAction.
 */
package com.milerex.tracker.android.onboarding.presentation.gurudev;

import com.milerex.tracker.android.verification.VerificationActivity;

import kotlin.jvm.functions.Function0;

public final class GurudevRouteAdapter implements Function0 {
    public final int kind;
    public final Object target;

    public GurudevRouteAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GurudevRouteKt.onGetStartedClicked((Function0) this.target);
            default:
                // target must be a VerificationActivity on this branch, or the cast throws.
                return VerificationActivity.openSupportEmailAction((VerificationActivity) this.target);
        }
    }
}
