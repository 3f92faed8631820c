/*
 * Dagger factory for SendMobileOtpUseCase: the SignupRepository provider given to create is asked
 * for a repository on every get, and that repository is handed to newInstance. Each get therefore
 * returns a new use case.
 */
package com.milerex.tracker.android.signup.domain;

import com.milerex.tracker.android.signup.data.SignupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendMobileOtpUseCase_Factory implements Factory<SendMobileOtpUseCase> {
  private final Provider<SignupRepository> repositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private SendMobileOtpUseCase_Factory(Provider<SignupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMobileOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendMobileOtpUseCase_Factory create(Provider<SignupRepository> repositoryProvider) {
    return new SendMobileOtpUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds.
   */
  public static SendMobileOtpUseCase newInstance(SignupRepository repository) {
    return new SendMobileOtpUseCase(repository);
  }
}
