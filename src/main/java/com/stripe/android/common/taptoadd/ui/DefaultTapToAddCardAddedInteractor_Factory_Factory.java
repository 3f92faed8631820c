/*
 * Builds a DefaultTapToAddCardAddedInteractor.Factory from eight providers held in final fields.
 * create() stores the providers without resolving them. get() resolves seven of them and hands
 * those values, plus the navigator provider itself, to newInstance(). newInstance() passes
 * everything to the factory's constructor in the same order. Each get() call builds a new factory
 * object; whether the resolved dependencies are shared between calls depends on the providers, not
 * on this class.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

import kotlin.coroutines.CoroutineContext;

public final class DefaultTapToAddCardAddedInteractor_Factory_Factory implements h_2<DefaultTapToAddCardAddedInteractor.Factory> {
    /**
     * The providers are kept unresolved, so nothing is looked up until get() runs. They are final
     * and set once in the constructor.
     */
    private final h_2<TapToAddMode> tapToAddModeProvider;

    private final h_2<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

    private final h_2<EventReporter> eventReporterProvider;

    private final h_2<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider;

    private final h_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider;

    private final h_2<TapToAddNavigator> tapToAddNavigatorProvider;

    private final h_2<TapToAddStateHolder> tapToAddStateHolderProvider;

    private final h_2<CoroutineContext> coroutineContextProvider;

    /**
     * Private, so create() is the only way to obtain an instance. The parameter order here must
     * match create() and newInstance(), because get() forwards values by position.
     */
    private DefaultTapToAddCardAddedInteractor_Factory_Factory(h_2<TapToAddMode> tapToAddModeProvider,
                                                               h_2<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
                                                               h_2<EventReporter> eventReporterProvider,
                                                               h_2<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
                                                               h_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
                                                               h_2<TapToAddNavigator> tapToAddNavigatorProvider,
                                                               h_2<TapToAddStateHolder> tapToAddStateHolderProvider,
                                                               h_2<CoroutineContext> coroutineContextProvider) {
        this.tapToAddModeProvider = tapToAddModeProvider;
        this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.tapToAddDelayInteractorFactoryProvider = tapToAddDelayInteractorFactoryProvider;
        this.tapToAddConfirmationInteractorFactoryProvider = tapToAddConfirmationInteractorFactoryProvider;
        this.tapToAddNavigatorProvider = tapToAddNavigatorProvider;
        this.tapToAddStateHolderProvider = tapToAddStateHolderProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public DefaultTapToAddCardAddedInteractor.Factory get() {
        return newInstance(tapToAddModeProvider.get(), savedPaymentMethodLinkFormHelperProvider.get(), eventReporterProvider.get(), tapToAddDelayInteractorFactoryProvider.get(), tapToAddConfirmationInteractorFactoryProvider.get(), tapToAddNavigatorProvider, tapToAddStateHolderProvider.get(), coroutineContextProvider.get());
    }

    /**
     * Static entry point for wiring this provider. It only stores the given providers and resolves
     * none of them.
     */
    public static DefaultTapToAddCardAddedInteractor_Factory_Factory create(h_2<TapToAddMode> tapToAddModeProvider,
                                                                            h_2<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
                                                                            h_2<EventReporter> eventReporterProvider,
                                                                            h_2<TapToAddDelayInteractor.Factory> tapToAddDelayInteractorFactoryProvider,
                                                                            h_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider,
                                                                            h_2<TapToAddNavigator> tapToAddNavigatorProvider,
                                                                            h_2<TapToAddStateHolder> tapToAddStateHolderProvider,
                                                                            h_2<CoroutineContext> coroutineContextProvider) {
        return new DefaultTapToAddCardAddedInteractor_Factory_Factory(tapToAddModeProvider, savedPaymentMethodLinkFormHelperProvider, eventReporterProvider, tapToAddDelayInteractorFactoryProvider, tapToAddConfirmationInteractorFactoryProvider, tapToAddNavigatorProvider, tapToAddStateHolderProvider, coroutineContextProvider);
    }

    /**
     * Takes already-resolved values, except for the navigator, which stays a vk.a_2 provider.
     * Callers that already hold every value can build the factory directly without going through
     * get().
     */
    public static DefaultTapToAddCardAddedInteractor.Factory newInstance(TapToAddMode tapToAddMode,
                                                                         SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper,
                                                                         EventReporter eventReporter,
                                                                         TapToAddDelayInteractor.Factory tapToAddDelayInteractorFactory,
                                                                         TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory,
                                                                         vk.a_2<TapToAddNavigator> tapToAddNavigatorProvider,
                                                                         TapToAddStateHolder tapToAddStateHolder,
                                                                         CoroutineContext coroutineContext) {
        return new DefaultTapToAddCardAddedInteractor.Factory(tapToAddMode, savedPaymentMethodLinkFormHelper, eventReporter, tapToAddDelayInteractorFactory, tapToAddConfirmationInteractorFactory, tapToAddNavigatorProvider, tapToAddStateHolder, coroutineContext);
    }
}
