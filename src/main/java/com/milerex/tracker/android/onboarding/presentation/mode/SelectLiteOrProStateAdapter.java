/*
 * Zero-argument callback: kind 0 passes the stored object, as an OnboardingViewModel, to
 * SelectLiteOrProRouteKt.onLiteSelected; any other kind passes it, as a VerificationActivity, to
 * readMusicId.
 */
package com.milerex.tracker.android.onboarding.presentation.mode;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.verification.VerificationActivity;

import kotlin.jvm.functions.Function0;

public final class SelectLiteOrProStateAdapter implements Function0 {
    public final int kind;
    public final Object viewModel;

    public SelectLiteOrProStateAdapter(Object obj, int i) {
        this.kind = i;
        this.viewModel = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SelectLiteOrProRouteKt.onLiteSelected((OnboardingViewModel) this.viewModel);
            default:
                // Despite its name, the viewModel field must hold a VerificationActivity on this
                // branch, or the cast throws.
                return VerificationActivity.readMusicId((VerificationActivity) this.viewModel);
        }
    }
}
