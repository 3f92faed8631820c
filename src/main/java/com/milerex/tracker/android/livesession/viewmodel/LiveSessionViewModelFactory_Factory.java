/*
 * Builds LiveSessionViewModelFactory instances: create stores a provider of WisdomPlayListRepo,
 * and get asks that provider for a repository on each call and builds a new factory from it
 * through newInstance, which also works directly when a repository is already at hand.
 */
package com.milerex.tracker.android.livesession.viewmodel;

import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo;

import fc.e_2;
import fc.j_2;

public final class LiveSessionViewModelFactory_Factory implements e_2<LiveSessionViewModelFactory> {
    private final j_2<WisdomPlayListRepo> repositoryProvider;

    @Override
    public LiveSessionViewModelFactory get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * The constructor is private, so instances come only from create.
     */
    private LiveSessionViewModelFactory_Factory(j_2<WisdomPlayListRepo> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LiveSessionViewModelFactory_Factory create(j_2<WisdomPlayListRepo> repositoryProvider) {
        return new LiveSessionViewModelFactory_Factory(repositoryProvider);
    }

    public static LiveSessionViewModelFactory newInstance(WisdomPlayListRepo wisdomPlayListRepo) {
        return new LiveSessionViewModelFactory(wisdomPlayListRepo);
    }
}
