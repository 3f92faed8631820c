/*
 * Builds ShippingAddressElementStateHolder objects from a single SavedStateHandle source. get()
 * reads the handle on each call and passes it straight to the constructor.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import hk.h_2;

public final class ShippingAddressElementStateHolder_Factory implements h_2 {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private ShippingAddressElementStateHolder_Factory(
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShippingAddressElementStateHolder get() {
    // Each get() builds a new state holder. Two holders share saved state only if the source
    // returns the same SavedStateHandle for both.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ShippingAddressElementStateHolder_Factory create(
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new ShippingAddressElementStateHolder_Factory(savedStateHandleProvider);
  }

  public static ShippingAddressElementStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new ShippingAddressElementStateHolder(savedStateHandle);
  }
}
