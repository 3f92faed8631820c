/*
 * Produces the application name. get() pulls an Application from the stored provider and hands it
 * to provideAppName, which asks the companion for the name and passes it through g_2.b before
 * returning it. Each create() call builds a new factory.
 */
package com.stripe.android.checkout.injection;

import android.app.Application;

import hk.g_2;
import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvideAppNameFactory implements h_2<String> {
    /**
     * Queried on every get(), so each call reads the Application afresh from this provider.
     */
    private final h_2<Application> applicationProvider;

    @Override
    public String get() {
        return CheckoutControllerModule_Companion_ProvideAppNameFactory.provideAppName(this.applicationProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideAppNameFactory(h_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static CheckoutControllerModule_Companion_ProvideAppNameFactory create(h_2<Application> applicationProvider) {
        return new CheckoutControllerModule_Companion_ProvideAppNameFactory(applicationProvider);
    }

    public static String provideAppName(Application application) {
        String provideAppName = CheckoutControllerModule.Companion.provideAppName(application);
        g_2.b(provideAppName);
        return provideAppName;
    }
}
