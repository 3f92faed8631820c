/*
 * Builds a DefaultEmbeddedPaymentOptionsPresenter from the content helper's state flow, the sheet,
 * customer and selection holders, and an ErrorReporter. create keeps the five providers, and get
 * reads them when called and forwards the values to newInstance. newInstance constructs a new
 * presenter every time. The state input is a StateFlow of EmbeddedContentHelperStateHolder.State,
 * so the presenter receives the flow and not one captured state.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import hk.h_2;

import kotlinx.coroutines.flow.StateFlow;

public final class DefaultEmbeddedPaymentOptionsPresenter_Factory implements h_2<DefaultEmbeddedPaymentOptionsPresenter> {
  /**
   * The state type nested in EmbeddedContentHelperStateHolder.
   * DefaultEmbeddedContentHelperStateHolder_Factory builds a
   * DefaultEmbeddedContentHelperStateHolder, but this class takes only a flow of that state, not
   * the holder itself.
   */
  private final h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> stateProvider;

  private final h_2<SheetStateHolder> sheetStateHolderProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  private final h_2<EmbeddedSelectionHolder> selectionHolderProvider;

  private final h_2<ErrorReporter> errorReporterProvider;

  private DefaultEmbeddedPaymentOptionsPresenter_Factory(
      h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> stateProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<ErrorReporter> errorReporterProvider) {
    this.stateProvider = stateProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public DefaultEmbeddedPaymentOptionsPresenter get() {
    // Providers are read in constructor order on each call; a presenter built earlier keeps the
    // values it received then.
    return newInstance(stateProvider.get(), sheetStateHolderProvider.get(), customerStateHolderProvider.get(), selectionHolderProvider.get(), errorReporterProvider.get());
  }

  public static DefaultEmbeddedPaymentOptionsPresenter_Factory create(
      h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> stateProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<ErrorReporter> errorReporterProvider) {
    return new DefaultEmbeddedPaymentOptionsPresenter_Factory(stateProvider, sheetStateHolderProvider, customerStateHolderProvider, selectionHolderProvider, errorReporterProvider);
  }

  public static DefaultEmbeddedPaymentOptionsPresenter newInstance(
      StateFlow<EmbeddedContentHelperStateHolder.State> state, SheetStateHolder sheetStateHolder,
      CustomerStateHolder customerStateHolder, EmbeddedSelectionHolder selectionHolder,
      ErrorReporter errorReporter) {
    return new DefaultEmbeddedPaymentOptionsPresenter(state, sheetStateHolder, customerStateHolder, selectionHolder, errorReporter);
  }
}
