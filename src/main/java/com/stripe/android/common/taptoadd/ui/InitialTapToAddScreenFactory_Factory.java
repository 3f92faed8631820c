/*
 * Builds an InitialTapToAddScreenFactory from a state holder and three interactor factories.
 * create() stores four providers, get() resolves all four and calls newInstance(), and
 * newInstance() forwards them to the constructor in the same order. Unlike the interactor factory
 * providers, this class passes no provider through unresolved. Each get() call creates a new
 * InitialTapToAddScreenFactory.
 */
package com.stripe.android.common.taptoadd.ui;

import hk.h_2;

public final class InitialTapToAddScreenFactory_Factory implements h_2<InitialTapToAddScreenFactory> {
    /**
     * Supplies a TapToAddStateHolder despite its field name; its value becomes the
     * tapToAddStateHolder argument of newInstance().
     */
    private final h_2<TapToAddStateHolder> paymentMethodHolderProvider;

    private final h_2<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider;

    private final h_2<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider;

    private final h_2<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider;

    private InitialTapToAddScreenFactory_Factory(h_2<TapToAddStateHolder> paymentMethodHolderProvider,
                                                 h_2<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
                                                 h_2<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
                                                 h_2<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
        this.paymentMethodHolderProvider = paymentMethodHolderProvider;
        this.collectingInteractorFactoryProvider = collectingInteractorFactoryProvider;
        this.confirmationInteractorFactoryProvider = confirmationInteractorFactoryProvider;
        this.cardAddedInteractorFactoryProvider = cardAddedInteractorFactoryProvider;
    }

    @Override
    public InitialTapToAddScreenFactory get() {
        return newInstance(paymentMethodHolderProvider.get(), collectingInteractorFactoryProvider.get(), confirmationInteractorFactoryProvider.get(), cardAddedInteractorFactoryProvider.get());
    }

    public static InitialTapToAddScreenFactory_Factory create(h_2<TapToAddStateHolder> paymentMethodHolderProvider,
                                                              h_2<TapToAddCollectingInteractor.Factory> collectingInteractorFactoryProvider,
                                                              h_2<TapToAddConfirmationInteractor.Factory> confirmationInteractorFactoryProvider,
                                                              h_2<TapToAddCardAddedInteractor.Factory> cardAddedInteractorFactoryProvider) {
        return new InitialTapToAddScreenFactory_Factory(paymentMethodHolderProvider, collectingInteractorFactoryProvider, confirmationInteractorFactoryProvider, cardAddedInteractorFactoryProvider);
    }

    /**
     * Direct constructor call for callers that already hold all four values; nothing here is
     * deferred.
     */
    public static InitialTapToAddScreenFactory newInstance(TapToAddStateHolder tapToAddStateHolder,
                                                           TapToAddCollectingInteractor.Factory collectingInteractorFactory,
                                                           TapToAddConfirmationInteractor.Factory confirmationInteractorFactory,
                                                           TapToAddCardAddedInteractor.Factory cardAddedInteractorFactory) {
        return new InitialTapToAddScreenFactory(tapToAddStateHolder, collectingInteractorFactory, confirmationInteractorFactory, cardAddedInteractorFactory);
    }
}
