/*
 * Builds SelectLiteOrProViewModel instances from two providers, one for Application and one for
 * GetOnboardingUseCase. create wraps the providers. get pulls a value from each and passes them to
 * newInstance, which calls the constructor.
 */
package com.milerex.tracker.android.onboarding.mode;

import android.app.Application;

import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase;

public final class SelectLiteOrProViewModel_Factory implements fc.e_2<SelectLiteOrProViewModel> {
  private final fc.j_2<Application> applicationProvider;

  private final fc.j_2<GetOnboardingUseCase> getOnboardingProvider;

  private SelectLiteOrProViewModel_Factory(fc.j_2<Application> applicationProvider,
      fc.j_2<GetOnboardingUseCase> getOnboardingProvider) {
    this.applicationProvider = applicationProvider;
    this.getOnboardingProvider = getOnboardingProvider;
  }

  @Override
  public SelectLiteOrProViewModel get() {
    // Both providers are queried on every get, so each call builds a separate view model.
    return newInstance(applicationProvider.get(), getOnboardingProvider.get());
  }

  /**
   * This is the only way to construct the factory, because the constructor is private.
   */
  public static SelectLiteOrProViewModel_Factory create(
      fc.j_2<Application> applicationProvider,
      fc.j_2<GetOnboardingUseCase> getOnboardingProvider) {
    return new SelectLiteOrProViewModel_Factory(applicationProvider, getOnboardingProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, without going through providers.
   */
  public static SelectLiteOrProViewModel newInstance(Application application,
      GetOnboardingUseCase getOnboarding) {
    return new SelectLiteOrProViewModel(application, getOnboarding);
  }
}
