/*
 * Dagger factory for LiteAuthRepositoryImpl: create wraps a Context provider, and each get call
 * pulls a Context from it and hands it to newInstance, so every get returns a new repository.
 */
package com.milerex.tracker.android.signup.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiteAuthRepositoryImpl_Factory implements Factory<LiteAuthRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private LiteAuthRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiteAuthRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LiteAuthRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new LiteAuthRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the repository directly, with no provider
   * involved.
   */
  public static LiteAuthRepositoryImpl newInstance(Context context) {
    return new LiteAuthRepositoryImpl(context);
  }
}
