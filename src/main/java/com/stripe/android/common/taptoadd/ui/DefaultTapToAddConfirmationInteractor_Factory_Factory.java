/*
 * Builds a DefaultTapToAddConfirmationInteractor.Factory from seven providers. create() stores
 * them unresolved. get() resolves six of them and forwards the navigator provider unresolved to
 * newInstance(), which calls the factory's constructor in the same order. Each get() call yields a
 * new factory object. The coroutine context comes first here, unlike in the card-added and
 * collecting factories, so copying argument lists between these classes needs care.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.CvcFormHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddConfirmationInteractor_Factory_Factory implements h_2<DefaultTapToAddConfirmationInteractor.Factory> {
    private final h_2<CoroutineContext> coroutineContextProvider;

    private final h_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

    private final h_2<CvcFormHelper.Factory> cvcFormHelperFactoryProvider;

    private final h_2<ConfirmationHandler> confirmationHandlerProvider;

    private final h_2<EventReporter> eventReporterProvider;

    /**
     * Kept as a boxed Integer through get() and newInstance(). A null from this provider is passed
     * on to the factory's constructor rather than failing here.
     */
    private final h_2<Integer> statusBarColorProvider;

    /**
     * Only ever forwarded as a provider; get() never calls get() on it, so building this factory
     * does not require a finished navigator.
     */
    private final h_2<TapToAddNavigator> tapToAddNavigatorProvider;

    /**
     * Private, so create() is the only way to obtain an instance. The parameter order must match
     * newInstance(), because get() forwards values by position.
     */
    private DefaultTapToAddConfirmationInteractor_Factory_Factory(h_2<CoroutineContext> coroutineContextProvider,
                                                                  h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
                                                                  h_2<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
                                                                  h_2<ConfirmationHandler> confirmationHandlerProvider,
                                                                  h_2<EventReporter> eventReporterProvider,
                                                                  h_2<Integer> statusBarColorProvider,
                                                                  h_2<TapToAddNavigator> tapToAddNavigatorProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
        this.cvcFormHelperFactoryProvider = cvcFormHelperFactoryProvider;
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.statusBarColorProvider = statusBarColorProvider;
        this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
    }

    @Override
    public DefaultTapToAddConfirmationInteractor.Factory get() {
        return newInstance(coroutineContextProvider.get(), paymentMethodMetadataProvider.get(), cvcFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), eventReporterProvider.get(), statusBarColorProvider.get(), tapToAddNavigatorProvider);
    }

    /**
     * Static entry point that only stores the providers and calls none of them.
     */
    public static DefaultTapToAddConfirmationInteractor_Factory_Factory create(h_2<CoroutineContext> coroutineContextProvider,
                                                                               h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
                                                                               h_2<CvcFormHelper.Factory> cvcFormHelperFactoryProvider,
                                                                               h_2<ConfirmationHandler> confirmationHandlerProvider,
                                                                               h_2<EventReporter> eventReporterProvider,
                                                                               h_2<Integer> statusBarColorProvider,
                                                                               h_2<TapToAddNavigator> tapToAddNavigatorProvider) {
        return new DefaultTapToAddConfirmationInteractor_Factory_Factory(coroutineContextProvider, paymentMethodMetadataProvider, cvcFormHelperFactoryProvider, confirmationHandlerProvider, eventReporterProvider, statusBarColorProvider, tapToAddNavigatorProvider);
    }

    /**
     * Callers that already hold resolved values can build the factory directly. The navigator must
     * still be supplied as a vk.a_2 provider.
     */
    public static DefaultTapToAddConfirmationInteractor.Factory newInstance(CoroutineContext coroutineContext,
                                                                            PaymentMethodMetadata paymentMethodMetadata,
                                                                            CvcFormHelper.Factory cvcFormHelperFactory,
                                                                            ConfirmationHandler confirmationHandler,
                                                                            EventReporter eventReporter, Integer statusBarColor,
                                                                            vk.a_2<TapToAddNavigator> tapToAddNavigatorProvider) {
        return new DefaultTapToAddConfirmationInteractor.Factory(coroutineContext, paymentMethodMetadata, cvcFormHelperFactory, confirmationHandler, eventReporter, statusBarColor, tapToAddNavigatorProvider);
    }
}
