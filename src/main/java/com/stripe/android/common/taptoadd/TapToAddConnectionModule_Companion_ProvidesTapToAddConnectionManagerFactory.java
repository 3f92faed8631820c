/*
 * Produces the TapToAddConnectionManager by forwarding eight dependencies to
 * TapToAddConnectionModule.Companion.providesTapToAddConnectionManager. create() only records the
 * providers. get() reads all eight in the module method's parameter order and passes them through
 * the static providesTapToAddConnectionManager, which runs the result through
 * Preconditions.checkNotNull before returning it. No manager is cached here, so each get() asks
 * the module for a manager again.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dependency.Preconditions;
import dependency.Provider;

import kotlin.coroutines.CoroutineContext;

public final class TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory implements Provider<TapToAddConnectionManager> {
    private final Provider<Context> applicationContextProvider;
    /**
     * Yields the CreateCardPresentSetupIntentCallbackRetriever, which is passed to the module as
     * the seventh argument.
     */
    private final Provider<CreateCardPresentSetupIntentCallbackRetriever> callbackRetrieverProvider;
    private final Provider<ErrorReporter> errorReporterProvider;
    private final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;
    private final Provider<Logger> loggerProvider;
    /**
     * Its get() returns a TapToAddIsSimulatedProvider object, which goes to the module as the last
     * argument.
     */
    private final Provider<TapToAddIsSimulatedProvider> isSimulatedProvider;
    private final Provider<TerminalWrapper> terminalWrapperProvider;
    /**
     * Supplies the coroutine context handed to the module as workContext, the sixth argument.
     */
    private final Provider<CoroutineContext> workContextProvider;

    /**
     * Parameter order matches providesTapToAddConnectionManager: SDK availability, terminal
     * wrapper, error reporter, logger, context, work context, callback retriever, simulated
     * provider. create() uses the same order.
     */
    private TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider, Provider<TerminalWrapper> terminalWrapperProvider, Provider<ErrorReporter> errorReporterProvider, Provider<Logger> loggerProvider, Provider<Context> applicationContextProvider, Provider<CoroutineContext> workContextProvider, Provider<CreateCardPresentSetupIntentCallbackRetriever> callbackRetrieverProvider, Provider<TapToAddIsSimulatedProvider> isSimulatedProvider) {
        this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
        this.terminalWrapperProvider = terminalWrapperProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.loggerProvider = loggerProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.workContextProvider = workContextProvider;
        this.callbackRetrieverProvider = callbackRetrieverProvider;
        this.isSimulatedProvider = isSimulatedProvider;
    }

    public static TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory create(Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider, Provider<TerminalWrapper> terminalWrapperProvider, Provider<ErrorReporter> errorReporterProvider, Provider<Logger> loggerProvider, Provider<Context> applicationContextProvider, Provider<CoroutineContext> workContextProvider, Provider<CreateCardPresentSetupIntentCallbackRetriever> callbackRetrieverProvider, Provider<TapToAddIsSimulatedProvider> isSimulatedProvider) {
        return new TapToAddConnectionModule_Companion_ProvidesTapToAddConnectionManagerFactory(isStripeTerminalSdkAvailableProvider, terminalWrapperProvider, errorReporterProvider, loggerProvider, applicationContextProvider, workContextProvider, callbackRetrieverProvider, isSimulatedProvider);
    }

    /**
     * Callable with already-resolved values. The module's result passes through
     * Preconditions.checkNotNull and is then returned unchanged.
     */
    public static TapToAddConnectionManager providesTapToAddConnectionManager(IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable, TerminalWrapper terminalWrapper, ErrorReporter errorReporter, Logger logger, Context context, CoroutineContext workContext, CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever, TapToAddIsSimulatedProvider tapToAddIsSimulatedProvider) {
        TapToAddConnectionManager manager = TapToAddConnectionModule.Companion.providesTapToAddConnectionManager(isStripeTerminalSdkAvailable, terminalWrapper, errorReporter, logger, context, workContext, createCardPresentSetupIntentCallbackRetriever, tapToAddIsSimulatedProvider);
        Preconditions.checkNotNull(manager);
        return manager;
    }

    @Override
    public TapToAddConnectionManager get() {
        // All eight providers are read on every call, left to right, before the module method
        // runs. Any provider that does work in its get() therefore does it each time a manager is
        // requested.
        return providesTapToAddConnectionManager(this.isStripeTerminalSdkAvailableProvider.get(), this.terminalWrapperProvider.get(), this.errorReporterProvider.get(), this.loggerProvider.get(), this.applicationContextProvider.get(), this.workContextProvider.get(), this.callbackRetrieverProvider.get(), this.isSimulatedProvider.get());
    }
}
