/*
 * Zero-argument callback: kind 0 passes owner, as an OnboardingViewModel, to
 * SelectLiteOrProRouteKt.onProSelected; any other kind passes it, as a VerificationActivity, to
 * readSearchKeyword and returns that result.
 */
package com.milerex.tracker.android.onboarding.presentation.mode;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.verification.VerificationActivity;

import kotlin.jvm.functions.Function0;

public final class SelectLiteOrProActionAdapter implements Function0 {
    public final int kind;
    public final Object owner;

    public SelectLiteOrProActionAdapter(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SelectLiteOrProRouteKt.onProSelected((OnboardingViewModel) this.owner);
            default:
                // An owner of the wrong type for this branch throws ClassCastException.
                return VerificationActivity.readSearchKeyword((VerificationActivity) this.owner);
        }
    }
}
