/*
 * Creates CheckoutSheetLauncherState objects around an androidx SavedStateHandle. create stores
 * the handle provider, and every get() asks it for a handle and builds a new state object.
 * newInstance builds one from a handle the caller already has.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import hk.Provider;

public final class CheckoutSheetLauncherState_Factory implements Provider<CheckoutSheetLauncherState> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public CheckoutSheetLauncherState get() {
    return newInstance(savedStateHandleProvider.get());
  }

  private CheckoutSheetLauncherState_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static CheckoutSheetLauncherState_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutSheetLauncherState_Factory(savedStateHandleProvider);
  }

  public static CheckoutSheetLauncherState newInstance(SavedStateHandle savedStateHandle) {
    return new CheckoutSheetLauncherState(savedStateHandle);
  }
}
