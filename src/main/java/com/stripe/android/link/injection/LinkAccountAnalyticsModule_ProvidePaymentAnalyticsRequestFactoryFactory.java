/*
 * Supplies a PaymentAnalyticsRequestFactory by passing a Context, a LinkConfiguration and a set of
 * product usage token strings to
 * LinkAccountAnalyticsModule.INSTANCE.providePaymentAnalyticsRequestFactory. Each get reads all
 * three h_2 providers and calls the static method. That method hands the module's result to g_2.b
 * before returning it.
 */
package com.stripe.android.link.injection;

import android.content.Context;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import hk.g_2;
import hk.h_2;

import java.util.Set;

public final class LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory implements h_2 {
    private final h_2<LinkConfiguration> configurationProvider;
    private final h_2<Context> contextProvider;
    /**
     * The token set is passed through as given, so an empty set reaches the module unchanged.
     */
    private final h_2<Set<String>> productUsageTokensProvider;

    private LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory(h_2<Context> contextProvider, h_2<LinkConfiguration> configurationProvider, h_2<Set<String>> productUsageTokensProvider) {
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.productUsageTokensProvider = productUsageTokensProvider;
    }

    public static LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory create(h_2<Context> contextProvider, h_2<LinkConfiguration> configurationProvider, h_2<Set<String>> productUsageTokensProvider) {
        return new LinkAccountAnalyticsModule_ProvidePaymentAnalyticsRequestFactoryFactory(contextProvider, configurationProvider, productUsageTokensProvider);
    }

    /**
     * Arguments go in the order context, configuration, tokens, which matches both the constructor
     * and the module call.
     */
    public static PaymentAnalyticsRequestFactory providePaymentAnalyticsRequestFactory(Context context, LinkConfiguration linkConfiguration, Set<String> set) {
        PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory = LinkAccountAnalyticsModule.INSTANCE.providePaymentAnalyticsRequestFactory(context, linkConfiguration, set);
        // The return value of g_2.b is discarded, and the module's object itself is returned.
        g_2.b(paymentAnalyticsRequestFactory);
        return paymentAnalyticsRequestFactory;
    }

    @Override
    public PaymentAnalyticsRequestFactory get() {
        return providePaymentAnalyticsRequestFactory(this.contextProvider.get(), this.configurationProvider.get(), this.productUsageTokensProvider.get());
    }
}
