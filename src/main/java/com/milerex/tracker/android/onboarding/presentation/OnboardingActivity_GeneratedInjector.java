/*
 * Declares one entry point that injects dependencies into an OnboardingActivity.
 */
package com.milerex.tracker.android.onboarding.presentation;

public interface OnboardingActivity_GeneratedInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
