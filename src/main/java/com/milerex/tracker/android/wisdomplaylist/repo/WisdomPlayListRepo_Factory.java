/*
 * Builds WisdomPlayListRepo objects for Dagger from an API provider. create stores the provider,
 * and each get requests an API instance and passes it to newInstance. Repeated get calls create
 * separate repos unless the component scopes this binding.
 */
package com.milerex.tracker.android.wisdomplaylist.repo;

import com.milerex.tracker.android.utils.API;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WisdomPlayListRepo_Factory implements Factory<WisdomPlayListRepo> {
  private final Provider<API> apiServiceProvider;

  private WisdomPlayListRepo_Factory(Provider<API> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WisdomPlayListRepo get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WisdomPlayListRepo_Factory create(Provider<API> apiServiceProvider) {
    return new WisdomPlayListRepo_Factory(apiServiceProvider);
  }

  public static WisdomPlayListRepo newInstance(API apiService) {
    return new WisdomPlayListRepo(apiService);
  }
}
