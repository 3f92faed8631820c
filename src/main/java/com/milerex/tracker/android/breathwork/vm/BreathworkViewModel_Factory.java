/*
 * Produces BreathworkViewModel objects: create wraps a repository provider, get asks it for a
 * repository, and newInstance hands that repository to the view model constructor.
 */
package com.milerex.tracker.android.breathwork.vm;

import com.milerex.tracker.android.breathwork.repo.BreathWorkRepository;

import fc.e_2;
import fc.j_2;

public final class BreathworkViewModel_Factory implements e_2<BreathworkViewModel> {
    private final j_2<BreathWorkRepository> repositoryProvider;

    @Override
    public BreathworkViewModel get() {
        // Nothing is cached here, so each get yields a new view model.
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * The constructor is private, so outside code has to go through create.
     */
    private BreathworkViewModel_Factory(j_2<BreathWorkRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BreathworkViewModel_Factory create(j_2<BreathWorkRepository> repositoryProvider) {
        return new BreathworkViewModel_Factory(repositoryProvider);
    }

    /**
     * Static, so it builds a view model from a given repository without needing a provider.
     */
    public static BreathworkViewModel newInstance(BreathWorkRepository repository) {
        return new BreathworkViewModel(repository);
    }
}
