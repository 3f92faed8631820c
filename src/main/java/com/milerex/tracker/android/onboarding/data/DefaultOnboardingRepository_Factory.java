/*
 * Builds DefaultOnboardingRepository objects for Dagger: get pulls a CoroutineApi from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.milerex.tracker.android.onboarding.data;

import com.milerex.tracker.android.retrofit.CoroutineApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOnboardingRepository_Factory implements Factory<DefaultOnboardingRepository> {
  private final Provider<CoroutineApi> apiProvider;

  private DefaultOnboardingRepository_Factory(Provider<CoroutineApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DefaultOnboardingRepository get() {
    // Each call asks the provider again and constructs a fresh repository, since this factory
    // caches nothing.
    return newInstance(apiProvider.get());
  }

  public static DefaultOnboardingRepository_Factory create(Provider<CoroutineApi> apiProvider) {
    return new DefaultOnboardingRepository_Factory(apiProvider);
  }

  public static DefaultOnboardingRepository newInstance(CoroutineApi api) {
    return new DefaultOnboardingRepository(api);
  }
}
