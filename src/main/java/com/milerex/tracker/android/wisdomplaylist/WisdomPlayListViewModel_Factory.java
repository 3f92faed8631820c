/*
 * Produces WisdomPlayListViewModel objects for Dagger. create keeps a WisdomPlayListRepo provider,
 * and each get builds a new view model from the repo that provider returns at that moment.
 * newInstance allows construction with a repo already in hand, skipping the provider.
 */
package com.milerex.tracker.android.wisdomplaylist;

import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WisdomPlayListViewModel_Factory implements Factory<WisdomPlayListViewModel> {
  private final Provider<WisdomPlayListRepo> repositoryProvider;

  private WisdomPlayListViewModel_Factory(Provider<WisdomPlayListRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WisdomPlayListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WisdomPlayListViewModel_Factory create(
      Provider<WisdomPlayListRepo> repositoryProvider) {
    return new WisdomPlayListViewModel_Factory(repositoryProvider);
  }

  public static WisdomPlayListViewModel newInstance(WisdomPlayListRepo repository) {
    return new WisdomPlayListViewModel(repository);
  }
}
