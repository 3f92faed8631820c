/*
 * Builds the nested EmbeddedNavigator.Screen.Form.Factory from six CancelClickListener sources,
 * among them the SheetActivityStateHolder and a SheetActivityConfirmationHelper. create stores the
 * sources. Each get() resolves all six in parameter order and passes them to newInstance, which
 * calls the nested class's constructor. Every get() yields a new Form.Factory, and no value is
 * cached.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import provider.CancelClickListener;

public final class EmbeddedNavigator_Screen_Form_Factory_Factory implements CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> {
  /**
   * Its get() yields an EmbeddedFormInteractorFactory, which is passed on as a factory rather than
   * as a built interactor.
   */
  private final CancelClickListener<EmbeddedFormInteractorFactory> interactorFactoryProvider;

  /**
   * Resolved eagerly on every get(), so the Form.Factory holds whichever SheetActivityStateHolder
   * the source returns at that call.
   */
  private final CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  /**
   * Supplies the SheetActivityConfirmationHelper handed to the Form.Factory as its
   * confirmationHelper argument.
   */
  private final CancelClickListener<SheetActivityConfirmationHelper> confirmationHelperProvider;

  private final CancelClickListener<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final CancelClickListener<CustomerStateHolder> customerStateHolderProvider;

  private final CancelClickListener<LinkAccountHolder> linkAccountHolderProvider;

  /**
   * Private and free of side effects; the sources are read only in get().
   */
  private EmbeddedNavigator_Screen_Form_Factory_Factory(
      CancelClickListener<EmbeddedFormInteractorFactory> interactorFactoryProvider,
      CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      CancelClickListener<SheetActivityConfirmationHelper> confirmationHelperProvider,
      CancelClickListener<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider) {
    this.interactorFactoryProvider = interactorFactoryProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.confirmationHelperProvider = confirmationHelperProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
  }

  /**
   * Sources are evaluated left to right. An exception from one stops the rest, and no Form.Factory
   * is created.
   */
  @Override
  public EmbeddedNavigator.Screen.Form.Factory get() {
    return newInstance(interactorFactoryProvider.get(), sheetActivityStateHolderProvider.get(), confirmationHelperProvider.get(), embeddedSelectionHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get());
  }

  /**
   * Stores the six sources in the same order the constructor and newInstance expect, and calls
   * none of them.
   */
  public static EmbeddedNavigator_Screen_Form_Factory_Factory create(
      CancelClickListener<EmbeddedFormInteractorFactory> interactorFactoryProvider,
      CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      CancelClickListener<SheetActivityConfirmationHelper> confirmationHelperProvider,
      CancelClickListener<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider) {
    return new EmbeddedNavigator_Screen_Form_Factory_Factory(interactorFactoryProvider, sheetActivityStateHolderProvider, confirmationHelperProvider, embeddedSelectionHolderProvider, customerStateHolderProvider, linkAccountHolderProvider);
  }

  /**
   * Bypasses the sources entirely, and the six values reach the constructor in the same order.
   */
  public static EmbeddedNavigator.Screen.Form.Factory newInstance(
      EmbeddedFormInteractorFactory interactorFactory,
      SheetActivityStateHolder sheetActivityStateHolder,
      SheetActivityConfirmationHelper confirmationHelper,
      EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder,
      LinkAccountHolder linkAccountHolder) {
    return new EmbeddedNavigator.Screen.Form.Factory(interactorFactory, sheetActivityStateHolder, confirmationHelper, embeddedSelectionHolder, customerStateHolder, linkAccountHolder);
  }
}
