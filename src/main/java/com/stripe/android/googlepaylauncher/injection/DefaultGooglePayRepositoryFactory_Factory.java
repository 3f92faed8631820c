/*
 * Builds a DefaultGooglePayRepositoryFactory from three providers of type h_2: one for the
 * application Context, one for the Logger and one for the ErrorReporter. create only stores the
 * providers. Each call to get reads a value from every provider and hands the three values to
 * newInstance, which calls the constructor directly.
 */
package com.stripe.android.googlepaylauncher.injection;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import hk.h_2;

public final class DefaultGooglePayRepositoryFactory_Factory implements h_2 {
    private final h_2<Context> appContextProvider;
    private final h_2<ErrorReporter> errorReporterProvider;
    private final h_2<Logger> loggerProvider;

    private DefaultGooglePayRepositoryFactory_Factory(h_2<Context> appContextProvider, h_2<Logger> loggerProvider, h_2<ErrorReporter> errorReporterProvider) {
        this.appContextProvider = appContextProvider;
        this.loggerProvider = loggerProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    /**
     * This is the only way to obtain this factory, because the constructor is private. It does no
     * work beyond storing the three providers.
     */
    public static DefaultGooglePayRepositoryFactory_Factory create(h_2<Context> appContextProvider, h_2<Logger> loggerProvider, h_2<ErrorReporter> errorReporterProvider) {
        return new DefaultGooglePayRepositoryFactory_Factory(appContextProvider, loggerProvider, errorReporterProvider);
    }

    /**
     * Needs no providers, so it can also be called with values obtained elsewhere; each call
     * builds a new repository factory.
     */
    public static DefaultGooglePayRepositoryFactory newInstance(Context context, Logger logger, ErrorReporter errorReporter) {
        return new DefaultGooglePayRepositoryFactory(context, logger, errorReporter);
    }

    @Override
    public DefaultGooglePayRepositoryFactory get() {
        return newInstance(this.appContextProvider.get(), this.loggerProvider.get(), this.errorReporterProvider.get());
    }
}
