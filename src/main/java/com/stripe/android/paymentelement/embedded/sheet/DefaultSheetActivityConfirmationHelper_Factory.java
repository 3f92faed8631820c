/*
 * Assembles a DefaultSheetActivityConfirmationHelper from nine inputs: the payment method
 * metadata, the ConfirmationHandler, the element's Configuration, the selection holder, the
 * SheetActivityContinueCoordinator, an OnClickOverrideDelegate, the EventReporter, a
 * CoroutineScope and an Integer status bar color. create keeps a CancelClickListener for each
 * input. get() reads every one of them and forwards the values, in constructor order, through
 * newInstance to the helper's constructor. Nothing is cached here, so each get() yields a new
 * helper built from whatever the sources return at that moment.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.CancelClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultSheetActivityConfirmationHelper_Factory implements CancelClickListener<DefaultSheetActivityConfirmationHelper> {
  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<ConfirmationHandler> confirmationHandlerProvider;

  private final CancelClickListener<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider;

  private final CancelClickListener<SheetActivityContinueCoordinator> continueCoordinatorProvider;

  private final CancelClickListener<OnClickOverrideDelegate> onClickDelegateProvider;

  private final CancelClickListener<EventReporter> eventReporterProvider;

  /**
   * The scope comes from the supplied source rather than being created here, so its lifetime
   * belongs to whoever provides it.
   */
  private final CancelClickListener<CoroutineScope> coroutineScopeProvider;

  /**
   * Held as a boxed Integer source; newInstance also takes Integer, so this class passes the value
   * to the constructor without unboxing it.
   */
  private final CancelClickListener<Integer> statusBarColorProvider;

  private DefaultSheetActivityConfirmationHelper_Factory(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<EmbeddedPaymentElement.Configuration> configurationProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<SheetActivityContinueCoordinator> continueCoordinatorProvider,
      CancelClickListener<OnClickOverrideDelegate> onClickDelegateProvider,
      CancelClickListener<EventReporter> eventReporterProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<Integer> statusBarColorProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.configurationProvider = configurationProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.continueCoordinatorProvider = continueCoordinatorProvider;
    this.onClickDelegateProvider = onClickDelegateProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public DefaultSheetActivityConfirmationHelper get() {
    // All nine sources are queried on every call, left to right: metadata, confirmation handler,
    // configuration, selection holder, continue coordinator, click delegate, event reporter, scope
    // and status bar color. When a parameter is added or removed, keep this list aligned with
    // newInstance and the constructor.
    return newInstance(paymentMethodMetadataProvider.get(), confirmationHandlerProvider.get(), configurationProvider.get(), selectionHolderProvider.get(), continueCoordinatorProvider.get(), onClickDelegateProvider.get(), eventReporterProvider.get(), coroutineScopeProvider.get(), statusBarColorProvider.get());
  }

  /**
   * The argument order must match the private constructor's; each source is only stored here and
   * is not read until get() runs.
   */
  public static DefaultSheetActivityConfirmationHelper_Factory create(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<EmbeddedPaymentElement.Configuration> configurationProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<SheetActivityContinueCoordinator> continueCoordinatorProvider,
      CancelClickListener<OnClickOverrideDelegate> onClickDelegateProvider,
      CancelClickListener<EventReporter> eventReporterProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<Integer> statusBarColorProvider) {
    return new DefaultSheetActivityConfirmationHelper_Factory(paymentMethodMetadataProvider, confirmationHandlerProvider, configurationProvider, selectionHolderProvider, continueCoordinatorProvider, onClickDelegateProvider, eventReporterProvider, coroutineScopeProvider, statusBarColorProvider);
  }

  /**
   * Lets callers build the helper from ready values without any sources; it adds no checks and
   * passes each argument straight to the constructor.
   */
  public static DefaultSheetActivityConfirmationHelper newInstance(
      PaymentMethodMetadata paymentMethodMetadata, ConfirmationHandler confirmationHandler,
      EmbeddedPaymentElement.Configuration configuration, EmbeddedSelectionHolder selectionHolder,
      SheetActivityContinueCoordinator continueCoordinator, OnClickOverrideDelegate onClickDelegate,
      EventReporter eventReporter, CoroutineScope coroutineScope, Integer statusBarColor) {
    return new DefaultSheetActivityConfirmationHelper(paymentMethodMetadata, confirmationHandler, configuration, selectionHolder, continueCoordinator, onClickDelegate, eventReporter, coroutineScope, statusBarColor);
  }
}
