/*
 * Turns a CheckoutControllerSavedState into a SavedStateHandle. get() resolves the saved state
 * from the stored provider, and provideSavedStateHandle asks the companion for the handle, running
 * it through g_2.b before returning. The customer-state-holder and link-account-holder factories
 * in this document take this handle type as input.
 */
package com.stripe.android.checkout.injection;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.checkout.CheckoutControllerSavedState;

import hk.g_2;
import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory implements h_2<SavedStateHandle> {
    private final h_2<CheckoutControllerSavedState> checkoutControllerSavedStateProvider;

    @Override
    public SavedStateHandle get() {
        // No handle is stored here and every get() asks the companion again, so repeated calls
        // share one handle only if the companion returns the same one.
        return CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory.provideSavedStateHandle(this.checkoutControllerSavedStateProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory(h_2<CheckoutControllerSavedState> checkoutControllerSavedStateProvider) {
        this.checkoutControllerSavedStateProvider = checkoutControllerSavedStateProvider;
    }

    public static CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory create(h_2<CheckoutControllerSavedState> checkoutControllerSavedStateProvider) {
        return new CheckoutControllerModule_Companion_ProvideSavedStateHandleFactory(checkoutControllerSavedStateProvider);
    }

    /**
     * Lets callers pass a saved state they have already resolved; the single argument goes to the
     * companion unchanged.
     */
    public static SavedStateHandle provideSavedStateHandle(CheckoutControllerSavedState checkoutControllerSavedState) {
        SavedStateHandle provideSavedStateHandle = CheckoutControllerModule.Companion.provideSavedStateHandle(checkoutControllerSavedState);
        g_2.b(provideSavedStateHandle);
        return provideSavedStateHandle;
    }
}
