/*
 * Has the same shape as the LinkControllerModule image loader factory but delegates to
 * NativeLinkModule.Companion.provideStripeImageLoader. A Context read from the stored h_2 provider
 * goes to the module, and the result passes through g_2.b before it is returned.
 */
package com.stripe.android.link.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import hk.g_2;
import hk.h_2;

public final class NativeLinkModule_Companion_ProvideStripeImageLoaderFactory implements h_2 {
    private final h_2<Context> contextProvider;

    private NativeLinkModule_Companion_ProvideStripeImageLoaderFactory(h_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NativeLinkModule_Companion_ProvideStripeImageLoaderFactory create(h_2<Context> contextProvider) {
        return new NativeLinkModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
    }

    /**
     * Accepts a Context directly, so it can be used without any provider.
     */
    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader stripeImageLoader = NativeLinkModule.Companion.provideStripeImageLoader(context);
        g_2.b(stripeImageLoader);
        return stripeImageLoader;
    }

    @Override
    public StripeImageLoader get() {
        // The Context provider is read on every get, so the module is called again each time.
        return provideStripeImageLoader(this.contextProvider.get());
    }
}
