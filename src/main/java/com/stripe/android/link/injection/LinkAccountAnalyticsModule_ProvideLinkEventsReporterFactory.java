/*
 * Supplies a LinkEventsReporter by delegating construction to
 * LinkAccountAnalyticsModule.INSTANCE.provideLinkEventsReporter. It holds six h_2 providers: the
 * analytics request executor, the payment analytics request factory, the error reporter, the work
 * coroutine context, the logger and the duration provider. get pulls one value from each provider
 * in that order and passes them to the static provideLinkEventsReporter. That method calls the
 * module method, passes the result to g_2.b and then returns it.
 */
package com.stripe.android.link.injection;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.utils.DurationProvider;
import com.stripe.android.link.analytics.LinkEventsReporter;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import hk.g_2;
import hk.h_2;

import kotlin.coroutines.CoroutineContext;

public final class LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory implements h_2 {
    private final h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;
    private final h_2<DurationProvider> durationProvider;
    private final h_2<ErrorReporter> errorReporterProvider;
    private final h_2<Logger> loggerProvider;
    private final h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
    private final h_2<CoroutineContext> workContextProvider;

    /**
     * The parameter order here differs from the field declaration order. create, get and the
     * module call all use this parameter order.
     */
    private LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory(h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider, h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider, h_2<ErrorReporter> errorReporterProvider, h_2<CoroutineContext> workContextProvider, h_2<Logger> loggerProvider, h_2<DurationProvider> durationProvider) {
        this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
        this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.workContextProvider = workContextProvider;
        this.loggerProvider = loggerProvider;
        this.durationProvider = durationProvider;
    }

    public static LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory create(h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider, h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider, h_2<ErrorReporter> errorReporterProvider, h_2<CoroutineContext> workContextProvider, h_2<Logger> loggerProvider, h_2<DurationProvider> durationProvider) {
        return new LinkAccountAnalyticsModule_ProvideLinkEventsReporterFactory(analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, errorReporterProvider, workContextProvider, loggerProvider, durationProvider);
    }

    /**
     * Can be called with plain values. The CoroutineContext the caller supplies is the one the
     * module receives, because this class does not pick one itself.
     */
    public static LinkEventsReporter provideLinkEventsReporter(AnalyticsRequestExecutor analyticsRequestExecutor, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, ErrorReporter errorReporter, CoroutineContext coroutineContext, Logger logger, DurationProvider durationProvider) {
        LinkEventsReporter linkEventsReporter = LinkAccountAnalyticsModule.INSTANCE.provideLinkEventsReporter(analyticsRequestExecutor, paymentAnalyticsRequestFactory, errorReporter, coroutineContext, logger, durationProvider);
        // The result of g_2.b is ignored, so the reporter returned is the same object the module
        // produced.
        g_2.b(linkEventsReporter);
        return linkEventsReporter;
    }

    @Override
    public LinkEventsReporter get() {
        // The providers are queried on every get, so whether reporters are shared depends on what
        // the providers and the module return, not on this class.
        return provideLinkEventsReporter(this.analyticsRequestExecutorProvider.get(), this.paymentAnalyticsRequestFactoryProvider.get(), this.errorReporterProvider.get(), this.workContextProvider.get(), this.loggerProvider.get(), this.durationProvider.get());
    }
}
