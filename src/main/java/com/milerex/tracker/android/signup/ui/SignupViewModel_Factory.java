/*
 * Dagger factory for SignupViewModel: create stores providers for a LiteAuthRepository and a
 * GetOnboardingUseCase, and each get pulls one value from each provider and passes both to
 * newInstance. Every get therefore builds a new view model, and the providers are asked again each
 * time rather than cached here.
 */
package com.milerex.tracker.android.signup.ui;

import com.milerex.tracker.android.onboarding.domain.GetOnboardingUseCase;
import com.milerex.tracker.android.signup.data.LiteAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<LiteAuthRepository> liteAuthRepositoryProvider;

  private final Provider<GetOnboardingUseCase> onboardingUseCaseProvider;

  /**
   * Private, so the only way to obtain a factory is through create.
   */
  private SignupViewModel_Factory(Provider<LiteAuthRepository> liteAuthRepositoryProvider,
      Provider<GetOnboardingUseCase> onboardingUseCaseProvider) {
    this.liteAuthRepositoryProvider = liteAuthRepositoryProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is always queried before
   * the onboarding provider; a failure in the first stops the second from being asked.
   */
  @Override
  public SignupViewModel get() {
    return newInstance(liteAuthRepositoryProvider.get(), onboardingUseCaseProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<LiteAuthRepository> liteAuthRepositoryProvider,
      Provider<GetOnboardingUseCase> onboardingUseCaseProvider) {
    return new SignupViewModel_Factory(liteAuthRepositoryProvider, onboardingUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; argument order must match the
   * SignupViewModel constructor.
   */
  public static SignupViewModel newInstance(LiteAuthRepository liteAuthRepository,
      GetOnboardingUseCase onboardingUseCase) {
    return new SignupViewModel(liteAuthRepository, onboardingUseCase);
  }
}
