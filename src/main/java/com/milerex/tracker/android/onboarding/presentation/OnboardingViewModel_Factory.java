/*
 * Builds OnboardingViewModel instances for Dagger. create wraps a provider of
 * GetOnboardingUseCase. Each get call pulls a value from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.milerex.tracker.android.onboarding.presentation;

import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
    private final Provider<GetOnboardingUseCase> getOnboardingUseCaseProvider;

    private OnboardingViewModel_Factory(
            Provider<GetOnboardingUseCase> getOnboardingUseCaseProvider) {
        this.getOnboardingUseCaseProvider = getOnboardingUseCaseProvider;
    }

    @Override
    public OnboardingViewModel get() {
        // The provider is queried on every call, so whether the use case is shared between view
        // models depends on how that provider is scoped.
        return newInstance(getOnboardingUseCaseProvider.get());
    }

    public static OnboardingViewModel_Factory create(
            Provider<GetOnboardingUseCase> getOnboardingUseCaseProvider) {
        return new OnboardingViewModel_Factory(getOnboardingUseCaseProvider);
    }

    public static OnboardingViewModel newInstance(GetOnboardingUseCase getOnboardingUseCase) {
        return new OnboardingViewModel(getOnboardingUseCase);
    }
}
