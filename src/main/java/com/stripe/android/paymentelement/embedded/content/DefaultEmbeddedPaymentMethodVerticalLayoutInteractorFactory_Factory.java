/*
 * Builds a DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory from thirteen dependencies,
 * each held behind an h_2 provider. create stores the providers, get reads all of them at call
 * time, and newInstance calls the constructor, so each get yields a new object. Two inputs match
 * types built by other factories in this document: PaymentMethodMessagePromotionsHelper by the
 * promotion-helper factory, and EmbeddedContentSavedPaymentMethodMutatorFactory by the mutator
 * factory in this package. The selection, customer and sheet state holders are also asked for by
 * the presenter and mutator factories; whether they share one object is up to the providers given
 * to create.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState;
import com.stripe.android.paymentsheet.verticalmode.VerticalPaymentSelectionHandler;

import hk.h_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory implements h_2<DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory> {
  private final h_2<EventReporter> eventReporterProvider;

  private final h_2<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  private final h_2<ConfirmationHandler> confirmationHandlerProvider;

  private final h_2<EmbeddedSelectionHolder> selectionHolderProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  /**
   * Provider for the same PaymentMethodMessagePromotionsHelper type the promotion-helper factory
   * builds; this class only reads it and passes it on.
   */
  private final h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  private final h_2<VerticalPaymentSelectionHandler> verticalPaymentSelectionHandlerProvider;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<SheetStateHolder> sheetStateHolderProvider;

  /**
   * The mutator factory type built by EmbeddedContentSavedPaymentMethodMutatorFactory_Factory,
   * passed to the interactor factory as a factory rather than as a built mutator.
   */
  private final h_2<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  /**
   * The provider yields the StateFlow itself, not a Boolean snapshot, so the built object receives
   * the flow and can observe later values.
   */
  private final h_2<StateFlow<Boolean>> hostProcessingProvider;

  /**
   * As with hostProcessing, the flow object is passed on, so later selection-state values are
   * visible to whoever holds it.
   */
  private final h_2<StateFlow<SavedPaymentMethodSelectionState>> savedPaymentMethodSelectionStateProvider;

  /**
   * Parameter order here, in create and in newInstance is the same. Keep them aligned when adding
   * a dependency, because get passes values by position.
   */
  private DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(
      h_2<EventReporter> eventReporterProvider,
      h_2<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      h_2<ConfirmationHandler> confirmationHandlerProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      h_2<VerticalPaymentSelectionHandler> verticalPaymentSelectionHandlerProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<StateFlow<Boolean>> hostProcessingProvider,
      h_2<StateFlow<SavedPaymentMethodSelectionState>> savedPaymentMethodSelectionStateProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.verticalPaymentSelectionHandlerProvider = verticalPaymentSelectionHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.savedPaymentMethodMutatorFactoryProvider = savedPaymentMethodMutatorFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.hostProcessingProvider = hostProcessingProvider;
    this.savedPaymentMethodSelectionStateProvider = savedPaymentMethodSelectionStateProvider;
  }

  @Override
  public DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory get() {
    // All thirteen providers are read on every call, in parameter order. None is cached, so
    // repeated get calls pick up fresh values if the providers return them.
    return newInstance(eventReporterProvider.get(), embeddedFormHelperFactoryProvider.get(), confirmationHandlerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), verticalPaymentSelectionHandlerProvider.get(), coroutineScopeProvider.get(), sheetStateHolderProvider.get(), savedPaymentMethodMutatorFactoryProvider.get(), linkAccountHolderProvider.get(), hostProcessingProvider.get(), savedPaymentMethodSelectionStateProvider.get());
  }

  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory create(
      h_2<EventReporter> eventReporterProvider,
      h_2<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      h_2<ConfirmationHandler> confirmationHandlerProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      h_2<VerticalPaymentSelectionHandler> verticalPaymentSelectionHandlerProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<EmbeddedContentSavedPaymentMethodMutatorFactory> savedPaymentMethodMutatorFactoryProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<StateFlow<Boolean>> hostProcessingProvider,
      h_2<StateFlow<SavedPaymentMethodSelectionState>> savedPaymentMethodSelectionStateProvider) {
    // create runs no checks on the providers; a provider that throws only shows it when get later
    // reads it.
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory_Factory(eventReporterProvider, embeddedFormHelperFactoryProvider, confirmationHandlerProvider, selectionHolderProvider, customerStateHolderProvider, paymentMethodMessagePromotionsHelperProvider, verticalPaymentSelectionHandlerProvider, coroutineScopeProvider, sheetStateHolderProvider, savedPaymentMethodMutatorFactoryProvider, linkAccountHolderProvider, hostProcessingProvider, savedPaymentMethodSelectionStateProvider);
  }

  public static DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory newInstance(
      EventReporter eventReporter, EmbeddedFormHelperFactory embeddedFormHelperFactory,
      ConfirmationHandler confirmationHandler, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      VerticalPaymentSelectionHandler verticalPaymentSelectionHandler,
      CoroutineScope coroutineScope, SheetStateHolder sheetStateHolder,
      EmbeddedContentSavedPaymentMethodMutatorFactory savedPaymentMethodMutatorFactory,
      LinkAccountHolder linkAccountHolder, StateFlow<Boolean> hostProcessing,
      StateFlow<SavedPaymentMethodSelectionState> savedPaymentMethodSelectionState) {
    // newInstance does not touch the providers, so it can be called directly with values that are
    // already built.
    return new DefaultEmbeddedPaymentMethodVerticalLayoutInteractorFactory(eventReporter, embeddedFormHelperFactory, confirmationHandler, selectionHolder, customerStateHolder, paymentMethodMessagePromotionsHelper, verticalPaymentSelectionHandler, coroutineScope, sheetStateHolder, savedPaymentMethodMutatorFactory, linkAccountHolder, hostProcessing, savedPaymentMethodSelectionState);
  }
}
