/*
 * Builds GetOnboardingUseCase objects for Dagger: create wraps an OnboardingRepository provider,
 * and get resolves that provider and hands the repository to newInstance, the one place the
 * constructor is called.
 */
package com.milerex.tracker.android.onboarding.domain;

import com.milerex.tracker.android.onboarding.data.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOnboardingUseCase_Factory implements Factory<GetOnboardingUseCase> {
  private final Provider<OnboardingRepository> repositoryProvider;

  private GetOnboardingUseCase_Factory(Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnboardingUseCase get() {
    // Nothing is cached here, so every get yields a new use case over whatever repository the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetOnboardingUseCase_Factory create(
      Provider<OnboardingRepository> repositoryProvider) {
    return new GetOnboardingUseCase_Factory(repositoryProvider);
  }

  public static GetOnboardingUseCase newInstance(OnboardingRepository repository) {
    return new GetOnboardingUseCase(repository);
  }
}
