/*
 * Supplies DefaultTapToAddHelper.Factory objects built from six providers: Android context,
 * product-usage string set, payment-element callback identifier, event reporter, saved-state
 * handle and event-reporter mode. create() keeps the providers unread. get() pulls one value from
 * each and passes them through newInstance to the Factory constructor. A new Factory is built on
 * each get(), and it receives whatever the providers return at that moment.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dependency.Provider;

import java.util.Set;

public final class DefaultTapToAddHelper_Factory_Factory implements Provider<DefaultTapToAddHelper.Factory> {
    private final Provider<Context> contextProvider;
    private final Provider<EventReporter> eventReporterProvider;
    private final Provider<EventReporter.Mode> eventModeProvider;
    private final Provider<String> paymentElementCallbackIdentifierProvider;
    private final Provider<Set<String>> productUsageProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Takes providers in Factory-constructor order (context, usage set, identifier, reporter,
     * saved state, mode), which differs from the field declaration order.
     */
    private DefaultTapToAddHelper_Factory_Factory(Provider<Context> contextProvider, Provider<Set<String>> productUsageProvider, Provider<String> paymentElementCallbackIdentifierProvider, Provider<EventReporter> eventReporterProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventReporter.Mode> eventModeProvider) {
        this.contextProvider = contextProvider;
        this.productUsageProvider = productUsageProvider;
        this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.eventModeProvider = eventModeProvider;
    }

    public static DefaultTapToAddHelper_Factory_Factory create(Provider<Context> contextProvider, Provider<Set<String>> productUsageProvider, Provider<String> paymentElementCallbackIdentifierProvider, Provider<EventReporter> eventReporterProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventReporter.Mode> eventModeProvider) {
        return new DefaultTapToAddHelper_Factory_Factory(contextProvider, productUsageProvider, paymentElementCallbackIdentifierProvider, eventReporterProvider, savedStateHandleProvider, eventModeProvider);
    }

    /**
     * set carries the product-usage names and str the callback identifier, matching the providers
     * that get() reads for those positions.
     */
    public static DefaultTapToAddHelper.Factory newInstance(Context context, Set<String> set, String str, EventReporter eventReporter, SavedStateHandle savedStateHandle, EventReporter.Mode mode) {
        return new DefaultTapToAddHelper.Factory(context, set, str, eventReporter, savedStateHandle, mode);
    }

    @Override
    public DefaultTapToAddHelper.Factory get() {
        // Argument order is the only thing that ties each provider to its constructor slot. The
        // String and Set<String> slots have distinct types, so the compiler rejects a swap between
        // them.
        return newInstance(this.contextProvider.get(), this.productUsageProvider.get(), this.paymentElementCallbackIdentifierProvider.get(), this.eventReporterProvider.get(), this.savedStateHandleProvider.get(), this.eventModeProvider.get());
    }
}
