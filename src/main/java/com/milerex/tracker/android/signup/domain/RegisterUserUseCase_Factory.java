/*
 * Dagger factory for RegisterUserUseCase: create keeps a SignupRepository provider, and each get
 * call fetches a repository from it and passes it to newInstance. A new use case is built per get.
 */
package com.milerex.tracker.android.signup.domain;

import com.milerex.tracker.android.signup.data.SignupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterUserUseCase_Factory implements Factory<RegisterUserUseCase> {
  private final Provider<SignupRepository> repositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private RegisterUserUseCase_Factory(Provider<SignupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegisterUserUseCase_Factory create(Provider<SignupRepository> repositoryProvider) {
    return new RegisterUserUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already holds.
   */
  public static RegisterUserUseCase newInstance(SignupRepository repository) {
    return new RegisterUserUseCase(repository);
  }
}
