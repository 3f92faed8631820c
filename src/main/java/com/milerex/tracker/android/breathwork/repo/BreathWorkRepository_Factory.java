/*
 * Builds BreathWorkRepository objects: create stores a provider of API, get pulls an API from it
 * and passes it to newInstance, and newInstance calls the repository constructor.
 */
package com.milerex.tracker.android.breathwork.repo;

import com.milerex.tracker.android.utils.API;

import fc.e_2;
import fc.j_2;

public final class BreathWorkRepository_Factory implements e_2<BreathWorkRepository> {
    private final j_2<API> apiServiceProvider;

    @Override
    public BreathWorkRepository get() {
        // Nothing is cached here, so each call to get builds a new repository.
        return newInstance(this.apiServiceProvider.get());
    }

    /**
     * The constructor is private, so create is the only way for outside code to obtain this
     * factory.
     */
    private BreathWorkRepository_Factory(j_2<API> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static BreathWorkRepository_Factory create(j_2<API> apiServiceProvider) {
        return new BreathWorkRepository_Factory(apiServiceProvider);
    }

    /**
     * Static and independent of the provider, so callers that already hold an API can build a
     * repository directly.
     */
    public static BreathWorkRepository newInstance(API api) {
        return new BreathWorkRepository(api);
    }
}
