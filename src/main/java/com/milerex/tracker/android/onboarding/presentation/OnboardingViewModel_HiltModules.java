/*
 * Holds two nested module classes: BindsModule declares OnboardingViewModel bound as a ViewModel,
 * and KeyModule supplies a constant true value.
 */
package com.milerex.tracker.android.onboarding.presentation;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
    private OnboardingViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(
                OnboardingViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
