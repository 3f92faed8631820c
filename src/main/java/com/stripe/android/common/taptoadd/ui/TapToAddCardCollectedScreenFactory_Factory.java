/*
 * Builds a TapToAddCardCollectedScreenFactory from the tap-to-add mode, Link inline signup
 * availability, and the card-added and confirmation interactor factories. create() stores the four
 * providers. get() resolves all of them on every call and passes them through newInstance() to the
 * constructor in the same order, returning a new object each time.
 * DefaultTapToAddCollectingInteractor_Factory_Factory takes this product as one of its inputs.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.spms.LinkInlineSignupAvailability;
import com.stripe.android.common.taptoadd.TapToAddMode;

import hk.h_2;

public final class TapToAddCardCollectedScreenFactory_Factory implements h_2<TapToAddCardCollectedScreenFactory> {
    private final h_2<TapToAddMode> tapToAddModeProvider;

    private final h_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider;

    private final h_2<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider;

    private final h_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider;

    /**
     * Private, so create() is the only way to obtain an instance. The order of the two interactor
     * factory providers matters, because get() forwards values by position.
     */
    private TapToAddCardCollectedScreenFactory_Factory(h_2<TapToAddMode> tapToAddModeProvider,
                                                       h_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
                                                       h_2<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
                                                       h_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider) {
        this.tapToAddModeProvider = tapToAddModeProvider;
        this.linkInlineSignupAvailabilityProvider = linkInlineSignupAvailabilityProvider;
        this.tapToAddCardAddedInteractorFactoryProvider = tapToAddCardAddedInteractorFactoryProvider;
        this.tapToAddConfirmationInteractorFactoryProvider = tapToAddConfirmationInteractorFactoryProvider;
    }

    @Override
    public TapToAddCardCollectedScreenFactory get() {
        return newInstance(tapToAddModeProvider.get(), linkInlineSignupAvailabilityProvider.get(), tapToAddCardAddedInteractorFactoryProvider.get(), tapToAddConfirmationInteractorFactoryProvider.get());
    }

    /**
     * Static entry point that only stores the providers and calls none of them.
     */
    public static TapToAddCardCollectedScreenFactory_Factory create(h_2<TapToAddMode> tapToAddModeProvider,
                                                                    h_2<LinkInlineSignupAvailability> linkInlineSignupAvailabilityProvider,
                                                                    h_2<TapToAddCardAddedInteractor.Factory> tapToAddCardAddedInteractorFactoryProvider,
                                                                    h_2<TapToAddConfirmationInteractor.Factory> tapToAddConfirmationInteractorFactoryProvider) {
        return new TapToAddCardCollectedScreenFactory_Factory(tapToAddModeProvider, linkInlineSignupAvailabilityProvider, tapToAddCardAddedInteractorFactoryProvider, tapToAddConfirmationInteractorFactoryProvider);
    }

    /**
     * Direct constructor call for callers that already hold all four values.
     */
    public static TapToAddCardCollectedScreenFactory newInstance(TapToAddMode tapToAddMode,
                                                                 LinkInlineSignupAvailability linkInlineSignupAvailability,
                                                                 TapToAddCardAddedInteractor.Factory tapToAddCardAddedInteractorFactory,
                                                                 TapToAddConfirmationInteractor.Factory tapToAddConfirmationInteractorFactory) {
        return new TapToAddCardCollectedScreenFactory(tapToAddMode, linkInlineSignupAvailability, tapToAddCardAddedInteractorFactory, tapToAddConfirmationInteractorFactory);
    }
}
