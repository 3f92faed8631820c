/*
 * Builds a DefaultTapToAddDelayInteractor.Factory from a coroutine context and a navigator. get()
 * resolves only the context and passes the navigator provider through unresolved, so the navigator
 * need not exist yet when the factory is built. Each get() call creates a new factory object.
 */
package com.stripe.android.common.taptoadd.ui;

import hk.h_2;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddDelayInteractor_Factory_Factory implements h_2<DefaultTapToAddDelayInteractor.Factory> {
    private final h_2<CoroutineContext> coroutineContextProvider;

    private final h_2<TapToAddNavigator> navigatorProvider;

    private DefaultTapToAddDelayInteractor_Factory_Factory(h_2<CoroutineContext> coroutineContextProvider,
                                                           h_2<TapToAddNavigator> navigatorProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DefaultTapToAddDelayInteractor.Factory get() {
        return newInstance(coroutineContextProvider.get(), navigatorProvider);
    }

    public static DefaultTapToAddDelayInteractor_Factory_Factory create(
            h_2<CoroutineContext> coroutineContextProvider,
            h_2<TapToAddNavigator> navigatorProvider) {
        return new DefaultTapToAddDelayInteractor_Factory_Factory(coroutineContextProvider, navigatorProvider);
    }

    /**
     * Takes the navigator as a vk.a_2 provider rather than a value. This keeps the lookup deferred
     * even when newInstance() is called directly.
     */
    public static DefaultTapToAddDelayInteractor.Factory newInstance(
            CoroutineContext coroutineContext, vk.a_2<TapToAddNavigator> navigatorProvider) {
        return new DefaultTapToAddDelayInteractor.Factory(coroutineContext, navigatorProvider);
    }
}
