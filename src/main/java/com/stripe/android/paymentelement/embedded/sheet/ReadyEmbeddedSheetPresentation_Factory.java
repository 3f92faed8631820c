/*
 * Builds ReadyEmbeddedSheetPresentation objects. Three values known only at call time, the
 * activity, its launch arguments and a b_2 callback, are combined with eight dependencies read
 * from held h_2 references. This class does not implement h_2, because its get needs those three
 * call-time values. ReadyEmbeddedSheetPresentation_Factory_Impl wraps it so it can serve as
 * ReadyEmbeddedSheetPresentation.Factory.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityArgs;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.manage.ManageScreenSavedPaymentMethodSelector;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

import i.b_2;

public final class ReadyEmbeddedSheetPresentation_Factory {
  /**
   * Each held reference is read with get() only inside get(activity, args, callback), so every
   * presentation built gets a freshly read set of dependencies.
   */
  private final h_2<EventReporter> eventReporterProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  private final h_2<EmbeddedNavigator> embeddedNavigatorProvider;

  private final h_2<EmbeddedSelectionHolder> selectionHolderProvider;

  private final h_2<SheetActivityRegistrar> sheetActivityRegistrarProvider;

  private final h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final h_2<ManageScreenSavedPaymentMethodSelector> savedPaymentMethodSelectorProvider;

  /**
   * The constructor is private and reached only through create. Each parameter has a distinct type
   * argument, so a wrong order at the call site does not compile.
   */
  private ReadyEmbeddedSheetPresentation_Factory(h_2<EventReporter> eventReporterProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<EmbeddedNavigator> embeddedNavigatorProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<SheetActivityRegistrar> sheetActivityRegistrarProvider,
      h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      h_2<ManageScreenSavedPaymentMethodSelector> savedPaymentMethodSelectorProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.sheetActivityRegistrarProvider = sheetActivityRegistrarProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.savedPaymentMethodSelectorProvider = savedPaymentMethodSelectorProvider;
  }

  /**
   * The three call-time values go first and the eight dependencies follow in field order. The
   * parameter called callback here is passed on as activityResultLauncher. If any get() throws, no
   * presentation is built.
   */
  public ReadyEmbeddedSheetPresentation get(EmbeddedSheetActivity activity,
      EmbeddedActivityArgs args, b_2 callback) {
    return newInstance(activity, args, callback, eventReporterProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), embeddedNavigatorProvider.get(), selectionHolderProvider.get(), sheetActivityRegistrarProvider.get(), sheetActivityStateHolderProvider.get(), savedPaymentMethodSelectorProvider.get());
  }

  /**
   * Stores the eight references without reading any of them. Since the constructor is private,
   * this is the only way to make an instance.
   */
  public static ReadyEmbeddedSheetPresentation_Factory create(
      h_2<EventReporter> eventReporterProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<EmbeddedNavigator> embeddedNavigatorProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<SheetActivityRegistrar> sheetActivityRegistrarProvider,
      h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      h_2<ManageScreenSavedPaymentMethodSelector> savedPaymentMethodSelectorProvider) {
    return new ReadyEmbeddedSheetPresentation_Factory(eventReporterProvider, customerStateHolderProvider, linkAccountHolderProvider, embeddedNavigatorProvider, selectionHolderProvider, sheetActivityRegistrarProvider, sheetActivityStateHolderProvider, savedPaymentMethodSelectorProvider);
  }

  /**
   * Builds the presentation straight from resolved objects. All eleven values reach the
   * constructor unchanged and in the same order, with the call-time values first.
   */
  public static ReadyEmbeddedSheetPresentation newInstance(EmbeddedSheetActivity activity,
      EmbeddedActivityArgs args, b_2 activityResultLauncher,
      EventReporter eventReporter, CustomerStateHolder customerStateHolder,
      LinkAccountHolder linkAccountHolder, EmbeddedNavigator embeddedNavigator,
      EmbeddedSelectionHolder embeddedSelectionHolder,
      SheetActivityRegistrar sheetActivityRegistrar,
      SheetActivityStateHolder activityStateHolder,
      ManageScreenSavedPaymentMethodSelector savedPaymentMethodSelector) {
    return new ReadyEmbeddedSheetPresentation(activity, args, activityResultLauncher, eventReporter, customerStateHolder, linkAccountHolder, embeddedNavigator, embeddedSelectionHolder, sheetActivityRegistrar, activityStateHolder, savedPaymentMethodSelector);
  }
}
