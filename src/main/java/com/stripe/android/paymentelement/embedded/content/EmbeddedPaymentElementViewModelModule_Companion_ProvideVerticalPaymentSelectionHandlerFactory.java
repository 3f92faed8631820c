/*
 * Builds a VerticalPaymentSelectionHandler from an EmbeddedSelectionHolder and an
 * EmbeddedRowSelectionImmediateActionHandler. get() draws one of each from the two stored sources
 * and passes them to the static provideVerticalPaymentSelectionHandler. That method lets
 * EmbeddedPaymentElementViewModelModule.Companion assemble the handler and checks it with
 * ManualLocationClickListener.checkNotNull. The constructor is private, so create is the only way
 * to get a factory.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.verticalmode.VerticalPaymentSelectionHandler;

import hk.CancelClickListener;
import hk.ManualLocationClickListener;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory implements CancelClickListener<VerticalPaymentSelectionHandler> {
  private final CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider;

  private final CancelClickListener<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider;

  private EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory(
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider) {
    this.selectionHolderProvider = selectionHolderProvider;
    this.immediateActionHandlerProvider = immediateActionHandlerProvider;
  }

  @Override
  public VerticalPaymentSelectionHandler get() {
    // Java evaluates arguments left to right, so the selection holder is fetched before the
    // immediate action handler on each call. Swapping the two sources in create's arguments would
    // cross their types and fail to compile.
    return provideVerticalPaymentSelectionHandler(selectionHolderProvider.get(), immediateActionHandlerProvider.get());
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory create(
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider) {
    return new EmbeddedPaymentElementViewModelModule_Companion_ProvideVerticalPaymentSelectionHandlerFactory(selectionHolderProvider, immediateActionHandlerProvider);
  }

  public static VerticalPaymentSelectionHandler provideVerticalPaymentSelectionHandler(
      EmbeddedSelectionHolder selectionHolder,
      EmbeddedRowSelectionImmediateActionHandler immediateActionHandler) {
    // Both inputs go to the Companion in this order, and the handler it returns is passed back as
    // is.
    VerticalPaymentSelectionHandler handler = EmbeddedPaymentElementViewModelModule.Companion.provideVerticalPaymentSelectionHandler(selectionHolder, immediateActionHandler);
    ManualLocationClickListener.checkNotNull(handler);
    return handler;
  }
}
