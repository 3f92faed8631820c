/*
 * Produces a StripeImageLoader on each get() by taking a Context from the stored h_2 and handing
 * it to CustomerSheetViewModelModule.Companion.provideStripeImageLoader. The loader passes through
 * g_2.b before it is returned. create is the public way to build the factory, and the static
 * provideStripeImageLoader can be called directly with a Context.
 */
package com.stripe.android.customersheet.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import hk.g_2;
import hk.h_2;

public final class CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory implements h_2 {
    private final h_2<Context> contextProvider;

    @Override
    public StripeImageLoader get() {
        return provideStripeImageLoader(contextProvider.get());
    }

    private CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory(h_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory create(h_2<Context> contextProvider) {
        return new CustomerSheetViewModelModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
    }

    public static StripeImageLoader provideStripeImageLoader(Context context) {
        StripeImageLoader loader = CustomerSheetViewModelModule.Companion.provideStripeImageLoader(context);
        g_2.b(loader);
        return loader;
    }
}
