/*
 * Supplies a LinkAccountHolder built from a SavedStateHandle. get() asks its source for the handle
 * and forwards it to providesLinkAccountHolder. That method delegates to
 * EmbeddedActivityModule.Companion and passes the holder through
 * ManualLocationClickListener.checkNotNull.
 */
package com.stripe.android.paymentelement.embedded;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.account.LinkAccountHolder;

import di.CancelClickListener;
import di.ManualLocationClickListener;

public final class EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory implements CancelClickListener<LinkAccountHolder> {
  private final CancelClickListener<SavedStateHandle> savedStateHandleProvider;

  @Override
  public LinkAccountHolder get() {
    // The handle is resolved on each call, so two get() calls can receive different holders unless
    // the source or the module returns shared objects.
    return providesLinkAccountHolder(savedStateHandleProvider.get());
  }

  private EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory(
      CancelClickListener<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory create(
      CancelClickListener<SavedStateHandle> savedStateHandleProvider) {
    return new EmbeddedActivityModule_Companion_ProvidesLinkAccountHolderFactory(savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold a SavedStateHandle; it adds nothing beyond the
   * module call and the check.
   */
  public static LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
    LinkAccountHolder holder = EmbeddedActivityModule.Companion.providesLinkAccountHolder(savedStateHandle);
    ManualLocationClickListener.checkNotNull(holder);
    return holder;
  }
}
