/*
 * Turns an Application into a Context. get() resolves the Application from the stored provider,
 * and provideContext asks CheckoutModule.INSTANCE, not a Companion, for the Context, passing it
 * through g_2.b before returning. The resources factory above takes this Context as its input.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;
import android.content.Context;

import hk.g_2;
import hk.h_2;

public final class CheckoutModule_ProvideContextFactory implements h_2<Context> {
    private final h_2<Application> applicationProvider;

    @Override
    public Context get() {
        return CheckoutModule_ProvideContextFactory.provideContext(this.applicationProvider.get());
    }

    private CheckoutModule_ProvideContextFactory(h_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static CheckoutModule_ProvideContextFactory create(h_2<Application> applicationProvider) {
        return new CheckoutModule_ProvideContextFactory(applicationProvider);
    }

    /**
     * An Application is itself a Context, but the module decides which Context is returned for it.
     */
    public static Context provideContext(Application application) {
        Context provideContext = CheckoutModule.INSTANCE.provideContext(application);
        g_2.b(provideContext);
        return provideContext;
    }
}
