/*
 * Supplies the LinkAccountHolder that TapToAddLinkModule.Companion builds from a SavedStateHandle.
 * get() reads the saved-state provider on each call and forwards the handle to the static
 * providesLinkAccountHolder. That method passes the module's result through
 * Preconditions.checkNotNull before returning it.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.account.LinkAccountHolder;

import dependency.Preconditions;
import dependency.Provider;

public final class TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory implements Provider<LinkAccountHolder> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory create(Provider<SavedStateHandle> savedStateHandleProvider) {
        return new TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(savedStateHandleProvider);
    }

    /**
     * Takes the handle directly, so code that already holds a SavedStateHandle can obtain a holder
     * without going through a provider.
     */
    public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
        LinkAccountHolder holder = TapToAddLinkModule.Companion.providesLinkAccountHolder(savedStateHandle);
        Preconditions.checkNotNull(holder);
        return holder;
    }

    @Override
    public LinkAccountHolder get() {
        return providesLinkAccountHolder(this.savedStateHandleProvider.get());
    }
}
