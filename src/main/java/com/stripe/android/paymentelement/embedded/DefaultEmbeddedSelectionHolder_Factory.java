/*
 * Builds a DefaultEmbeddedSelectionHolder from a SavedStateHandle. The factory keeps only the
 * source of the handle. Each get() asks that source for a handle and passes it to newInstance(),
 * which constructs a new holder every time.
 */
package com.stripe.android.paymentelement.embedded;

import androidx.lifecycle.SavedStateHandle;

import di.CancelClickListener;

public final class DefaultEmbeddedSelectionHolder_Factory implements CancelClickListener<DefaultEmbeddedSelectionHolder> {
  private final CancelClickListener<SavedStateHandle> savedStateHandleProvider;

  @Override
  public DefaultEmbeddedSelectionHolder get() {
    return newInstance(savedStateHandleProvider.get());
  }

  private DefaultEmbeddedSelectionHolder_Factory(
      CancelClickListener<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static DefaultEmbeddedSelectionHolder_Factory create(
      CancelClickListener<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultEmbeddedSelectionHolder_Factory(savedStateHandleProvider);
  }

  /**
   * Lets callers that already have a handle skip the source; it adds no checks of its own beyond
   * the constructor.
   */
  public static DefaultEmbeddedSelectionHolder newInstance(SavedStateHandle savedStateHandle) {
    return new DefaultEmbeddedSelectionHolder(savedStateHandle);
  }
}
