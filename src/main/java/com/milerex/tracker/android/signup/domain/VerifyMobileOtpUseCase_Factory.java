/*
 * Dagger factory for VerifyMobileOtpUseCase: create stores a SignupRepository provider, and each
 * get reads a repository from it and hands it to newInstance. Every get returns a newly built use
 * case.
 */
package com.milerex.tracker.android.signup.domain;

import com.milerex.tracker.android.signup.data.SignupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyMobileOtpUseCase_Factory implements Factory<VerifyMobileOtpUseCase> {
  private final Provider<SignupRepository> repositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private VerifyMobileOtpUseCase_Factory(Provider<SignupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyMobileOtpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifyMobileOtpUseCase_Factory create(Provider<SignupRepository> repositoryProvider) {
    return new VerifyMobileOtpUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository supplied by the caller.
   */
  public static VerifyMobileOtpUseCase newInstance(SignupRepository repository) {
    return new VerifyMobileOtpUseCase(repository);
  }
}
