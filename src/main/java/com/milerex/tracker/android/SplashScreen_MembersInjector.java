/*
 * Dagger members injector that sets SplashScreen's onboardingRepository field, either from a
 * stored provider or directly through a static setter.
 */
package com.milerex.tracker.android;

import com.milerex.tracker.android.onboarding.data.OnboardingRepository;

/**
 * The component uses only the static setter; the stored provider is read only by injectMembers.
 */
public final class SplashScreen_MembersInjector implements dagger.MembersInjector<SplashScreen> {
  private final dagger.internal.Provider<OnboardingRepository> onboardingRepositoryProvider;

  private SplashScreen_MembersInjector(
      dagger.internal.Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // Calls get on each injection; the provider decides whether instances share one repository.
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
  }

  public static void injectOnboardingRepository(SplashScreen instance,
      OnboardingRepository onboardingRepository) {
    // A plain field write, so the field must be visible from this package.
    instance.onboardingRepository = onboardingRepository;
  }
}
