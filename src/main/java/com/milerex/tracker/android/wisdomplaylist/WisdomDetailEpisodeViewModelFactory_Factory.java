/*
 * Supplies WisdomDetailEpisodeViewModelFactory objects to Dagger. create wraps a
 * WisdomPlayListRepo provider, and each get asks that provider for a repo and hands it to
 * newInstance, which calls the constructor. Nothing is cached here, so whether instances are
 * shared depends on the provider and the component that uses this factory.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WisdomDetailEpisodeViewModelFactory_Factory implements Factory<WisdomDetailEpisodeViewModelFactory> {
  private final Provider<WisdomPlayListRepo> repositoryProvider;

  private WisdomDetailEpisodeViewModelFactory_Factory(Provider<WisdomPlayListRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WisdomDetailEpisodeViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static WisdomDetailEpisodeViewModelFactory_Factory create(
      Provider<WisdomPlayListRepo> repositoryProvider) {
    return new WisdomDetailEpisodeViewModelFactory_Factory(repositoryProvider);
  }

  public static WisdomDetailEpisodeViewModelFactory newInstance(WisdomPlayListRepo repository) {
    return new WisdomDetailEpisodeViewModelFactory(repository);
  }
}
