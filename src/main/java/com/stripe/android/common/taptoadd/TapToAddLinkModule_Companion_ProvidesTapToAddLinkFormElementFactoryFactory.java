/*
 * Supplies a LinkFormElementFactory to Dagger. On each get() call it reads a SavedStateHandle from
 * its provider and passes it to the companion module's provides method. The result is checked for
 * null before it is returned.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.common.spms.LinkFormElementFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements Provider<LinkFormElementFactory> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkFormElementFactory get() {
    // A fresh SavedStateHandle is fetched on every call and nothing is cached, so each get()
    // builds its factory from whatever the provider currently returns.
    return providesTapToAddLinkFormElementFactory(savedStateHandleProvider.get());
  }

  public static TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(savedStateHandleProvider);
  }

  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory(
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // bad binding fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(TapToAddLinkModule.Companion.providesTapToAddLinkFormElementFactory(savedStateHandle));
  }
}
