/*
 * Builds a TapToAddNavigator from a coroutine scope, the initial screen factory and the state
 * holder. create() stores the three providers, and get() resolves all of them on each call and
 * returns a new navigator through newInstance(). No provider is passed through unresolved here.
 */
package com.stripe.android.common.taptoadd.ui;

import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class TapToAddNavigator_Factory implements h_2<TapToAddNavigator> {
    private final h_2<CoroutineScope> coroutineScopeProvider;

    private final h_2<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider;

    private final h_2<TapToAddStateHolder> stateHolderProvider;

    private TapToAddNavigator_Factory(h_2<CoroutineScope> coroutineScopeProvider,
                                      h_2<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
                                      h_2<TapToAddStateHolder> stateHolderProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.initialTapToAddScreenFactoryProvider = initialTapToAddScreenFactoryProvider;
        this.stateHolderProvider = stateHolderProvider;
    }

    @Override
    public TapToAddNavigator get() {
        // Resolving initialTapToAddScreenFactoryProvider pulls in the interactor factories. Those
        // receive the navigator only as a provider, so this call can complete without an existing
        // navigator.
        return newInstance(coroutineScopeProvider.get(), initialTapToAddScreenFactoryProvider.get(), stateHolderProvider.get());
    }

    public static TapToAddNavigator_Factory create(h_2<CoroutineScope> coroutineScopeProvider,
                                                   h_2<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
                                                   h_2<TapToAddStateHolder> stateHolderProvider) {
        return new TapToAddNavigator_Factory(coroutineScopeProvider, initialTapToAddScreenFactoryProvider, stateHolderProvider);
    }

    /**
     * Lets callers that already hold the scope, screen factory and state holder build a navigator
     * without providers.
     */
    public static TapToAddNavigator newInstance(CoroutineScope coroutineScope,
                                                InitialTapToAddScreenFactory initialTapToAddScreenFactory,
                                                TapToAddStateHolder stateHolder) {
        return new TapToAddNavigator(coroutineScope, initialTapToAddScreenFactory, stateHolder);
    }
}
