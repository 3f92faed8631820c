/*
 * Builds QuestionViewModel instances from a GetOnboardingUseCase supplied by a stored provider.
 * create wraps the provider, and each get call fetches a use case and passes it to newInstance.
 */
package com.milerex.tracker.android.onboarding.question;

import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase;

import fc.e_2;
import fc.j_2;

public final class QuestionViewModel_Factory implements e_2<QuestionViewModel> {
  private final j_2<GetOnboardingUseCase> getOnboardingProvider;

  private QuestionViewModel_Factory(j_2<GetOnboardingUseCase> getOnboardingProvider) {
    this.getOnboardingProvider = getOnboardingProvider;
  }

  /**
   * A fresh view model is constructed on every call; nothing is cached in this factory.
   */
  @Override
  public QuestionViewModel get() {
    return newInstance(getOnboardingProvider.get());
  }

  public static QuestionViewModel_Factory create(
      j_2<GetOnboardingUseCase> getOnboardingProvider) {
    return new QuestionViewModel_Factory(getOnboardingProvider);
  }

  public static QuestionViewModel newInstance(GetOnboardingUseCase getOnboarding) {
    return new QuestionViewModel(getOnboarding);
  }
}
