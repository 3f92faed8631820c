/*
 * Builds a DefaultSheetActivityRegistrar from a ConfirmationHandler, a TapToAddHelper and the
 * PaymentMethodMetadata. create stores a source for each, and get() reads them in that order on
 * every call. newInstance hands the three values to the registrar's constructor, so each get()
 * yields a new registrar.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import hk.CancelClickListener;

public final class DefaultSheetActivityRegistrar_Factory implements CancelClickListener<DefaultSheetActivityRegistrar> {
  private final CancelClickListener<ConfirmationHandler> confirmationHandlerProvider;

  private final CancelClickListener<TapToAddHelper> tapToAddHelperProvider;

  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private DefaultSheetActivityRegistrar_Factory(
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<TapToAddHelper> tapToAddHelperProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public DefaultSheetActivityRegistrar get() {
    // Reads happen left to right, confirmation handler first and metadata last; if an earlier read
    // fails, the later reads do not run and no registrar is made.
    return newInstance(confirmationHandlerProvider.get(), tapToAddHelperProvider.get(), paymentMethodMetadataProvider.get());
  }

  public static DefaultSheetActivityRegistrar_Factory create(
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<TapToAddHelper> tapToAddHelperProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new DefaultSheetActivityRegistrar_Factory(confirmationHandlerProvider, tapToAddHelperProvider, paymentMethodMetadataProvider);
  }

  /**
   * Usable without sources when the three values are already at hand; it passes them through
   * unchanged.
   */
  public static DefaultSheetActivityRegistrar newInstance(ConfirmationHandler confirmationHandler,
      TapToAddHelper tapToAddHelper, PaymentMethodMetadata paymentMethodMetadata) {
    return new DefaultSheetActivityRegistrar(confirmationHandler, tapToAddHelper, paymentMethodMetadata);
  }
}
