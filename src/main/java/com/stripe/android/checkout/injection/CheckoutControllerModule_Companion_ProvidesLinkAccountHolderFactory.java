/*
 * Supplies a LinkAccountHolder built from a SavedStateHandle. get() resolves the handle, and
 * providesLinkAccountHolder asks the companion for the holder, passing it through g_2.b before
 * returning. It takes the SavedStateHandle type that the saved-state factory above produces, so
 * the holder is tied to whichever handle that provider returns.
 */
package com.stripe.android.checkout.injection;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.account.LinkAccountHolder;

import hk.g_2;
import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory implements h_2<LinkAccountHolder> {
    /**
     * Read on every get(); this class keeps no handle or holder between calls.
     */
    private final h_2<SavedStateHandle> savedStateHandleProvider;

    @Override
    public LinkAccountHolder get() {
        return CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory.providesLinkAccountHolder(this.savedStateHandleProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory(h_2<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory create(h_2<SavedStateHandle> savedStateHandleProvider) {
        return new CheckoutControllerModule_Companion_ProvidesLinkAccountHolderFactory(savedStateHandleProvider);
    }

    /**
     * Lets callers pass a handle they already have; it goes to the companion unchanged.
     */
    public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
        LinkAccountHolder providesLinkAccountHolder = CheckoutControllerModule.Companion.providesLinkAccountHolder(savedStateHandle);
        g_2.b(providesLinkAccountHolder);
        return providesLinkAccountHolder;
    }
}
