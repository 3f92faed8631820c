package com.milerex.tracker.android;

import com.milerex.tracker.android.onboarding.data.OnboardingRepository;

/**
 * Only the static setter is used; the stored provider is never read here.
 */
public final class SplashScreen_MembersInjector implements wj.b_2<SplashScreen> {
  private final hk.h_2<OnboardingRepository> onboardingRepositoryProvider;

  private SplashScreen_MembersInjector(
      hk.h_2<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  /**
   * Assigns directly without a null check, so a null repository is stored as is.
   */
  public static void injectOnboardingRepository(SplashScreen instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }
}
