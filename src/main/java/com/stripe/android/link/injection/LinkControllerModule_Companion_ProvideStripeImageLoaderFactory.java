/*
 * Supplies a StripeImageLoader by reading a Context from its h_2 provider and passing it to
 * LinkControllerModule.Companion.provideStripeImageLoader. The static method passes the module's
 * result to g_2.b and returns that same object.
 */
package com.stripe.android.link.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import hk.g_2;
import hk.h_2;

public final class LinkControllerModule_Companion_ProvideStripeImageLoaderFactory implements h_2 {
    private final h_2<Context> contextProvider;

    private LinkControllerModule_Companion_ProvideStripeImageLoaderFactory(h_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LinkControllerModule_Companion_ProvideStripeImageLoaderFactory create(h_2<Context> contextProvider) {
        return new LinkControllerModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
    }

    /**
     * Can be called directly with a Context; the loader returned is exactly what the module
     * builds.
     */
    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader stripeImageLoader = LinkControllerModule.Companion.provideStripeImageLoader(context);
        g_2.b(stripeImageLoader);
        return stripeImageLoader;
    }

    @Override
    public StripeImageLoader get() {
        // Each get re-reads the Context provider and calls the module again; this class caches no
        // loader.
        return provideStripeImageLoader(this.contextProvider.get());
    }
}
