/*
 * Zero-argument callback: kind 0 passes target, as an OnboardingViewModel, to
 * OnboardingNavHostKt.handleQuestionBack; any other kind passes it to
 * InlineInAppMessageViewController.j.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import io.customer.messaginginapp.ui.controller.InlineInAppMessageViewController;

import kotlin.jvm.functions.Function0;

public final class OnboardingNavInAppAdapter implements Function0 {
    public final int kind;
    public final Object target;

    public OnboardingNavInAppAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnboardingNavHostKt.handleQuestionBack((OnboardingViewModel) this.target);
            default:
                // target must be an InlineInAppMessageViewController on this branch, or the cast
                // throws.
                return InlineInAppMessageViewController.j((InlineInAppMessageViewController) this.target);
        }
    }
}
