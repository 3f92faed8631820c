/*
 * Dagger factory for SignupRepositoryImpl: create stores a Context provider, and get asks it for a
 * Context on every call and passes that to newInstance, so each get returns a new repository.
 */
package com.milerex.tracker.android.signup.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignupRepositoryImpl_Factory implements Factory<SignupRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private SignupRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SignupRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SignupRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new SignupRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Static constructor path for code that already has a Context in hand.
   */
  public static SignupRepositoryImpl newInstance(Context context) {
    return new SignupRepositoryImpl(context);
  }
}
