/*
 * Supplies Android Resources. get() takes a Context from the stored provider, and provideResources
 * asks the companion for the matching Resources, passing them through g_2.b before returning. Its
 * Context input is the type that the CheckoutModule context factory at the end produces.
 */
package com.stripe.android.checkout.injection;

import android.content.Context;
import android.content.res.Resources;

import hk.g_2;
import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvideResourcesFactory implements h_2<Resources> {
    private final h_2<Context> contextProvider;

    @Override
    public Resources get() {
        return CheckoutControllerModule_Companion_ProvideResourcesFactory.provideResources(this.contextProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideResourcesFactory(h_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CheckoutControllerModule_Companion_ProvideResourcesFactory create(h_2<Context> contextProvider) {
        return new CheckoutControllerModule_Companion_ProvideResourcesFactory(contextProvider);
    }

    /**
     * A direct entry point for when a Context is already at hand; no provider is involved.
     */
    public static Resources provideResources(Context context) {
        Resources provideResources = CheckoutControllerModule.Companion.provideResources(context);
        g_2.b(provideResources);
        return provideResources;
    }
}
