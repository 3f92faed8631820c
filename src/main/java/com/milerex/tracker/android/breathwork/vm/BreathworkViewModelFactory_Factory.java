/*
 * Builds BreathworkViewModelFactory objects from a BreathWorkRepository: create stores the
 * repository provider, get reads a repository from it, and newInstance passes that repository to
 * the constructor.
 */
package com.milerex.tracker.android.breathwork.vm;

import com.milerex.tracker.android.breathwork.repo.BreathWorkRepository;

import fc.e_2;
import fc.j_2;

public final class BreathworkViewModelFactory_Factory implements e_2<BreathworkViewModelFactory> {
    private final j_2<BreathWorkRepository> repositoryProvider;

    @Override
    public BreathworkViewModelFactory get() {
        // No instance is kept, so every get call constructs a fresh BreathworkViewModelFactory
        // around whatever repository the provider returns.
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * The constructor is private, so create is the only way for outside code to make this factory.
     */
    private BreathworkViewModelFactory_Factory(j_2<BreathWorkRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BreathworkViewModelFactory_Factory create(j_2<BreathWorkRepository> repositoryProvider) {
        return new BreathworkViewModelFactory_Factory(repositoryProvider);
    }

    /**
     * Static and free of the provider, so a repository that is already in hand can be used
     * directly.
     */
    public static BreathworkViewModelFactory newInstance(BreathWorkRepository repository) {
        return new BreathworkViewModelFactory(repository);
    }
}
