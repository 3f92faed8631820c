/*
 * Supplies a StripeNetworkClient on each get() call. It fetches a Logger and a CoroutineContext
 * from the two stored h_2 instances and passes them to the module's provideStripeNetworkClient.
 * The constructor is private, so create is the only way to build the factory. The static
 * provideStripeNetworkClient lets a caller that already holds the module, logger and context skip
 * the h_2 lookups.
 */
package com.stripe.android.core.injection;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.StripeNetworkClient;

import hk.g_2;
import hk.h_2;

import kotlin.coroutines.CoroutineContext;

public final class StripeNetworkClientModule_ProvideStripeNetworkClientFactory implements h_2 {
    private final StripeNetworkClientModule module;
    private final h_2<Logger> loggerProvider;
    private final h_2<CoroutineContext> workContextProvider;

    @Override
    public StripeNetworkClient get() {
        // Both inputs are fetched again on every get(), so whatever the h_2 instances return at
        // that moment is used. This class keeps no client between calls.
        return provideStripeNetworkClient(module, loggerProvider.get(), workContextProvider.get());
    }

    private StripeNetworkClientModule_ProvideStripeNetworkClientFactory(StripeNetworkClientModule module, h_2<Logger> loggerProvider, h_2<CoroutineContext> workContextProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.workContextProvider = workContextProvider;
    }

    public static StripeNetworkClientModule_ProvideStripeNetworkClientFactory create(StripeNetworkClientModule module, h_2<Logger> loggerProvider, h_2<CoroutineContext> workContextProvider) {
        return new StripeNetworkClientModule_ProvideStripeNetworkClientFactory(module, loggerProvider, workContextProvider);
    }

    public static StripeNetworkClient provideStripeNetworkClient(StripeNetworkClientModule module, Logger logger, CoroutineContext workContext) {
        StripeNetworkClient client = module.provideStripeNetworkClient(logger, workContext);
        g_2.b(client);
        return client;
    }
}
