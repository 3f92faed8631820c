/*
 * Builds a new DefaultTapToAddStateHolder on every get() call, using the SavedStateHandle its
 * provider returns at that moment. create() only stores the provider.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.lifecycle.SavedStateHandle;

import hk.h_2;

public final class DefaultTapToAddStateHolder_Factory implements h_2<DefaultTapToAddStateHolder> {
    private final h_2<SavedStateHandle> savedStateHandleProvider;

    private DefaultTapToAddStateHolder_Factory(h_2<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public DefaultTapToAddStateHolder get() {
        return newInstance(savedStateHandleProvider.get());
    }

    public static DefaultTapToAddStateHolder_Factory create(h_2<SavedStateHandle> savedStateHandleProvider) {
        return new DefaultTapToAddStateHolder_Factory(savedStateHandleProvider);
    }

    /**
     * Lets callers that already hold a SavedStateHandle build the holder without a provider.
     */
    public static DefaultTapToAddStateHolder newInstance(SavedStateHandle savedStateHandle) {
        return new DefaultTapToAddStateHolder(savedStateHandle);
    }
}
