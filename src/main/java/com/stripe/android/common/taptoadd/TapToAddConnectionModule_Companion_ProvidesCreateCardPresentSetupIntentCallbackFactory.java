/*
 * Supplies a CreateCardPresentSetupIntentCallback obtained from TapToAddConnectionModule.Companion
 * using the payment-element callback identifier. get() reads the identifier provider on every call
 * and passes the string to the module method, so the callback is requested afresh each time.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.CreateCardPresentSetupIntentCallback;

import dependency.Provider;

public final class TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory implements Provider<CreateCardPresentSetupIntentCallback> {
    private final Provider<String> paymentElementCallbackIdentifierProvider;

    private TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(Provider<String> paymentElementCallbackIdentifierProvider) {
        this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    }

    public static TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory create(Provider<String> paymentElementCallbackIdentifierProvider) {
        return new TapToAddConnectionModule_Companion_ProvidesCreateCardPresentSetupIntentCallbackFactory(paymentElementCallbackIdentifierProvider);
    }

    /**
     * Static entry point that forwards str unchanged to the Companion method and returns its
     * result as is.
     */
    public static CreateCardPresentSetupIntentCallback providesCreateCardPresentSetupIntentCallback(String str) {
        return TapToAddConnectionModule.Companion.providesCreateCardPresentSetupIntentCallback(str);
    }

    @Override
    public CreateCardPresentSetupIntentCallback get() {
        return providesCreateCardPresentSetupIntentCallback(this.paymentElementCallbackIdentifierProvider.get());
    }
}
