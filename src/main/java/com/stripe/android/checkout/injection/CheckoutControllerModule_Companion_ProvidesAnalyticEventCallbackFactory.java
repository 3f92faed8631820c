/*
 * Supplies an AnalyticEventCallback chosen by a String. get() reads the string from the stored
 * provider, and providesAnalyticEventCallback hands it to the companion and returns its answer.
 * Unlike most factories here, it applies no g_2.b step, so the callback reaches the caller exactly
 * as the companion returns it.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.paymentelement.AnalyticEventCallback;

import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory implements h_2<AnalyticEventCallback> {
    private final h_2<String> paymentElementCallbackIdentifierProvider;

    @Override
    public AnalyticEventCallback get() {
        return CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory.providesAnalyticEventCallback(this.paymentElementCallbackIdentifierProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory(h_2<String> paymentElementCallbackIdentifierProvider) {
        this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    }

    public static CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory create(h_2<String> paymentElementCallbackIdentifierProvider) {
        return new CheckoutControllerModule_Companion_ProvidesAnalyticEventCallbackFactory(paymentElementCallbackIdentifierProvider);
    }

    /**
     * The string is whatever the callback identifier provider returned; this method forwards it
     * unchanged and adds no check of its own.
     */
    public static AnalyticEventCallback providesAnalyticEventCallback(String str) {
        return CheckoutControllerModule.Companion.providesAnalyticEventCallback(str);
    }
}
