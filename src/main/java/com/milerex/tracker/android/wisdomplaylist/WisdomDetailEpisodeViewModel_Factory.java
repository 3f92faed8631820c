/*
 * Produces WisdomDetailEpisodeViewModel objects for Dagger. create stores a WisdomPlayListRepo
 * provider; every get call fetches a repo from it and builds a fresh view model through
 * newInstance. Whether the repo is shared between view models is decided by the provider passed to
 * create.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WisdomDetailEpisodeViewModel_Factory implements Factory<WisdomDetailEpisodeViewModel> {
  private final Provider<WisdomPlayListRepo> repositoryProvider;

  private WisdomDetailEpisodeViewModel_Factory(Provider<WisdomPlayListRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WisdomDetailEpisodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WisdomDetailEpisodeViewModel_Factory create(
      Provider<WisdomPlayListRepo> repositoryProvider) {
    return new WisdomDetailEpisodeViewModel_Factory(repositoryProvider);
  }

  public static WisdomDetailEpisodeViewModel newInstance(WisdomPlayListRepo repository) {
    return new WisdomDetailEpisodeViewModel(repository);
  }
}
