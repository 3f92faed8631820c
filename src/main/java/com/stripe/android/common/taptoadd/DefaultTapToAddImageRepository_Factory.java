/*
 * Builds DefaultTapToAddImageRepository from a coroutine context, a coroutine scope and a
 * StripeImageLoader. get() reads the three providers in that order and passes them to newInstance,
 * which calls the repository constructor, so every get() gives a new repository.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.uicore.image.StripeImageLoader;

import dependency.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultTapToAddImageRepository_Factory implements Provider<DefaultTapToAddImageRepository> {
    private final Provider<CoroutineContext> coroutineContextProvider;
    private final Provider<StripeImageLoader> imageLoaderProvider;
    /**
     * Its value reaches the repository as the second constructor argument, between the coroutine
     * context and the image loader.
     */
    private final Provider<CoroutineScope> viewModelScopeProvider;

    private DefaultTapToAddImageRepository_Factory(Provider<CoroutineContext> coroutineContextProvider, Provider<CoroutineScope> viewModelScopeProvider, Provider<StripeImageLoader> imageLoaderProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static DefaultTapToAddImageRepository_Factory create(Provider<CoroutineContext> coroutineContextProvider, Provider<CoroutineScope> viewModelScopeProvider, Provider<StripeImageLoader> imageLoaderProvider) {
        return new DefaultTapToAddImageRepository_Factory(coroutineContextProvider, viewModelScopeProvider, imageLoaderProvider);
    }

    /**
     * Parameters follow the repository constructor: context first, scope second, loader third.
     * This differs from the field declaration order above.
     */
    public static DefaultTapToAddImageRepository newInstance(CoroutineContext coroutineContext, CoroutineScope coroutineScope, StripeImageLoader stripeImageLoader) {
        return new DefaultTapToAddImageRepository(coroutineContext, coroutineScope, stripeImageLoader);
    }

    @Override
    public DefaultTapToAddImageRepository get() {
        return newInstance(this.coroutineContextProvider.get(), this.viewModelScopeProvider.get(), this.imageLoaderProvider.get());
    }
}
