/*
 * Builds GurudevIntroViewModel objects for Dagger from two providers, one for the Application and
 * one for GetOnboardingUseCase. create stores both providers, and get resolves them and passes the
 * results to newInstance, which calls the view model constructor.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import android.app.Application;

import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GurudevIntroViewModel_Factory implements Factory<GurudevIntroViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetOnboardingUseCase> getOnboardingProvider;

  private GurudevIntroViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetOnboardingUseCase> getOnboardingProvider) {
    this.applicationProvider = applicationProvider;
    this.getOnboardingProvider = getOnboardingProvider;
  }

  @Override
  public GurudevIntroViewModel get() {
    // The application is resolved before the use case, matching the constructor's parameter order,
    // and each call resolves both again and builds a new view model.
    return newInstance(applicationProvider.get(), getOnboardingProvider.get());
  }

  public static GurudevIntroViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetOnboardingUseCase> getOnboardingProvider) {
    return new GurudevIntroViewModel_Factory(applicationProvider, getOnboardingProvider);
  }

  public static GurudevIntroViewModel newInstance(Application application,
      GetOnboardingUseCase getOnboarding) {
    return new GurudevIntroViewModel(application, getOnboarding);
  }
}
