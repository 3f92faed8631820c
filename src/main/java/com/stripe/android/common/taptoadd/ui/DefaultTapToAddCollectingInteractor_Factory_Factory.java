/*
 * Builds a DefaultTapToAddCollectingInteractor.Factory from ten providers held in final fields.
 * create() stores them unresolved. get() resolves nine of them, forwards the navigator provider as
 * is, and calls newInstance(). newInstance() passes the values to the factory's constructor in the
 * same positional order. Each get() call returns a new factory object. Which instances the
 * resolved dependencies are depends on the providers.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.LinkInlineSignupAvailability;
import com.stripe.android.common.taptoadd.TapToAddCollectionHandler;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddCollectingInteractor_Factory_Factory implements h_2<DefaultTapToAddCollectingInteractor.Factory> {
    private final h_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

    private final h_2<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider;

    private final h_2<EventReporter> eventReporterProvider;

    private final h_2<TapToAddStateHolder> stateHolderProvider;

    private final h_2<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider;

    private final h_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;

    /**
     * Kept as a provider all the way into the built factory rather than resolved in get(). This
     * means the navigator does not have to exist yet when this factory is created.
     */
    private final h_2<TapToAddNavigator> navigatorProvider;

    /**
     * uiContextProvider and ioContextProvider have the same type, h_2<CoroutineContext>. Swapping
     * them in the constructor, create(), get() or newInstance() would still compile but would hand
     * each context to the other's parameter, so keep their order aligned everywhere.
     */
    private final h_2<CoroutineContext> uiContextProvider;

    private final h_2<CoroutineContext> ioContextProvider;

    /**
     * Resolved as a boxed Boolean, while newInstance() takes a primitive boolean. If this provider
     * returns null, get() throws NullPointerException during unboxing before any factory is built.
     */
    private final h_2<Boolean> enableLoggingProvider;

    /**
     * Private, so instances come only from create(). The order here is the order get() relies on
     * when it forwards values to newInstance().
     */
    private DefaultTapToAddCollectingInteractor_Factory_Factory(h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
                                                                h_2<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
                                                                h_2<EventReporter> eventReporterProvider,
                                                                h_2<TapToAddStateHolder> stateHolderProvider,
                                                                h_2<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider,
                                                                h_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
                                                                h_2<TapToAddNavigator> navigatorProvider,
                                                                h_2<CoroutineContext> uiContextProvider,
                                                                h_2<CoroutineContext> ioContextProvider,
                                                                h_2<Boolean> enableLoggingProvider) {
        this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
        this.tapToAddCollectionHandlerProvider = tapToAddCollectionHandlerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.tapToAddCardCollectedScreenFactoryProvider = tapToAddCardCollectedScreenFactoryProvider;
        this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
        this.navigatorProvider = navigatorProvider;
        this.uiContextProvider = uiContextProvider;
        this.ioContextProvider = ioContextProvider;
        this.enableLoggingProvider = enableLoggingProvider;
    }

    @Override
    public DefaultTapToAddCollectingInteractor.Factory get() {
        return newInstance(paymentMethodMetadataProvider.get(), tapToAddCollectionHandlerProvider.get(), eventReporterProvider.get(), stateHolderProvider.get(), tapToAddCardCollectedScreenFactoryProvider.get(), linkInlineSignupAvailabilityProvider.get(), navigatorProvider, uiContextProvider.get(), ioContextProvider.get(), enableLoggingProvider.get());
    }

    /**
     * Static entry point that only stores the ten providers. No provider is called until get().
     */
    public static DefaultTapToAddCollectingInteractor_Factory_Factory create(h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
                                                                            h_2<TapToAddCollectionHandler> tapToAddCollectionHandlerProvider,
                                                                            h_2<EventReporter> eventReporterProvider,
                                                                            h_2<TapToAddStateHolder> stateHolderProvider,
                                                                            h_2<TapToAddCardCollectedScreenFactory> tapToAddCardCollectedScreenFactoryProvider,
                                                                            h_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
                                                                            h_2<TapToAddNavigator> navigatorProvider,
                                                                            h_2<CoroutineContext> uiContextProvider,
                                                                            h_2<CoroutineContext> ioContextProvider,
                                                                            h_2<Boolean> enableLoggingProvider) {
        return new DefaultTapToAddCollectingInteractor_Factory_Factory(paymentMethodMetadataProvider, tapToAddCollectionHandlerProvider, eventReporterProvider, stateHolderProvider, tapToAddCardCollectedScreenFactoryProvider, linkInlineSignupAvailabilityProvider, navigatorProvider, uiContextProvider, ioContextProvider, enableLoggingProvider);
    }

    /**
     * Takes resolved values, except for the navigator, which stays a vk.a_2 provider.
     * enableLogging is primitive, so a direct caller cannot pass null here.
     */
    public static DefaultTapToAddCollectingInteractor.Factory newInstance(PaymentMethodMetadata paymentMethodMetadata,
                                                                         TapToAddCollectionHandler tapToAddCollectionHandler,
                                                                         EventReporter eventReporter, TapToAddStateHolder stateHolder,
                                                                         TapToAddCardCollectedScreenFactory tapToAddCardCollectedScreenFactory,
                                                                         LinkInlineSignupAvailability linkInlineSignupAvailability,
                                                                         vk.a_2<TapToAddNavigator> navigatorProvider,
                                                                         CoroutineContext uiContext, CoroutineContext ioContext,
                                                                         boolean enableLogging) {
        return new DefaultTapToAddCollectingInteractor.Factory(paymentMethodMetadata, tapToAddCollectionHandler, eventReporter, stateHolder, tapToAddCardCollectedScreenFactory, linkInlineSignupAvailability, navigatorProvider, uiContext, ioContext, enableLogging);
    }
}
