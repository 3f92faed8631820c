/*
 * Builds SavedPaymentMethodConfirmScreenFactory objects from eight held h_2 references. create
 * stores the references without reading them. get reads all eight with get() in field order and
 * passes the results to newInstance, which calls the constructor with the same values in the same
 * order. Each get() call builds a new screen factory, and an exception from any reference's get()
 * ends the build before the constructor runs.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

import hk.h_2;

public final class SavedPaymentMethodConfirmScreenFactory_Factory implements h_2<SavedPaymentMethodConfirmScreenFactory> {
  /**
   * The interactor factory read from here is passed as the first constructor argument. Every field
   * is final and is read only inside get().
   */
  private final h_2<SavedPaymentMethodConfirmInteractor.Factory> interactorFactoryProvider;

  private final h_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final h_2<SheetActivityConfirmationHelper> confirmationHelperProvider;

  private final h_2<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  private final h_2<EmbeddedLaunchMode> launchModeProvider;

  /**
   * The constructor is private, so instances come only from create. Each parameter carries a
   * distinct type argument, so a mismatched order there fails to compile.
   */
  private SavedPaymentMethodConfirmScreenFactory_Factory(
      h_2<SavedPaymentMethodConfirmInteractor.Factory> interactorFactoryProvider,
      h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      h_2<SheetActivityConfirmationHelper> confirmationHelperProvider,
      h_2<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<EmbeddedLaunchMode> launchModeProvider) {
    this.interactorFactoryProvider = interactorFactoryProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.confirmationHelperProvider = confirmationHelperProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.launchModeProvider = launchModeProvider;
  }

  /**
   * Every reference, including the launch mode, is read again on each call, so two calls can yield
   * screen factories built from different objects if the references return different ones.
   */
  @Override
  public SavedPaymentMethodConfirmScreenFactory get() {
    return newInstance(interactorFactoryProvider.get(), paymentMethodMetadataProvider.get(), sheetActivityStateHolderProvider.get(), confirmationHelperProvider.get(), embeddedSelectionHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), launchModeProvider.get());
  }

  /**
   * Only stores the eight references. Nothing is fetched until get() runs.
   */
  public static SavedPaymentMethodConfirmScreenFactory_Factory create(
      h_2<SavedPaymentMethodConfirmInteractor.Factory> interactorFactoryProvider,
      h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      h_2<SheetActivityConfirmationHelper> confirmationHelperProvider,
      h_2<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<EmbeddedLaunchMode> launchModeProvider) {
    return new SavedPaymentMethodConfirmScreenFactory_Factory(interactorFactoryProvider, paymentMethodMetadataProvider, sheetActivityStateHolderProvider, confirmationHelperProvider, embeddedSelectionHolderProvider, customerStateHolderProvider, linkAccountHolderProvider, launchModeProvider);
  }

  /**
   * Builds the screen factory directly from resolved objects, skipping the held references. Each
   * value reaches the constructor unchanged and in order.
   */
  public static SavedPaymentMethodConfirmScreenFactory newInstance(
      SavedPaymentMethodConfirmInteractor.Factory interactorFactory,
      PaymentMethodMetadata paymentMethodMetadata,
      SheetActivityStateHolder sheetActivityStateHolder,
      SheetActivityConfirmationHelper confirmationHelper,
      EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder,
      LinkAccountHolder linkAccountHolder, EmbeddedLaunchMode launchMode) {
    return new SavedPaymentMethodConfirmScreenFactory(interactorFactory, paymentMethodMetadata, sheetActivityStateHolder, confirmationHelper, embeddedSelectionHolder, customerStateHolder, linkAccountHolder, launchMode);
  }
}
