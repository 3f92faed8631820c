/*
 * Supplies WisdomViewModelFactory objects to Dagger. create holds a WisdomPlayListRepo provider;
 * each get pulls a repo from it and constructs a new factory through newInstance. This class keeps
 * no instance, so each get call yields a separate object.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WisdomViewModelFactory_Factory implements Factory<WisdomViewModelFactory> {
  private final Provider<WisdomPlayListRepo> repositoryProvider;

  private WisdomViewModelFactory_Factory(Provider<WisdomPlayListRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WisdomViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static WisdomViewModelFactory_Factory create(
      Provider<WisdomPlayListRepo> repositoryProvider) {
    return new WisdomViewModelFactory_Factory(repositoryProvider);
  }

  public static WisdomViewModelFactory newInstance(WisdomPlayListRepo repository) {
    return new WisdomViewModelFactory(repository);
  }
}
