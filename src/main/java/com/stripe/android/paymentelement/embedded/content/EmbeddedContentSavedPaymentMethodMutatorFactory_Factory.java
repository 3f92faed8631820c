/*
 * Builds an EmbeddedContentSavedPaymentMethodMutatorFactory from nine provided inputs: an
 * EventReporter, two CoroutineContext values, a SavedPaymentMethodRepository, the selection,
 * customer and sheet holders, a LinkAccountHolder and a CoroutineScope. create stores the
 * providers, get reads them all at call time and hands the values to newInstance, and newInstance
 * calls the constructor, so each get returns a new object. The mutator factory it yields is the
 * type the vertical layout interactor factory in this package takes as one of its inputs.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.SavedPaymentMethodRepository;

import hk.h_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedContentSavedPaymentMethodMutatorFactory_Factory implements h_2<EmbeddedContentSavedPaymentMethodMutatorFactory> {
  private final h_2<EventReporter> eventReporterProvider;

  /**
   * workContext and uiContext share the type CoroutineContext, so the compiler cannot catch them
   * being swapped. Their order in the constructor, create, get and newInstance must stay work
   * first, then UI.
   */
  private final h_2<CoroutineContext> workContextProvider;

  /**
   * Read from its own provider, separate from workContextProvider; whether the two contexts differ
   * depends only on what the providers supply.
   */
  private final h_2<CoroutineContext> uiContextProvider;

  private final h_2<SavedPaymentMethodRepository> savedPaymentMethodRepositoryProvider;

  private final h_2<EmbeddedSelectionHolder> selectionHolderProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<SheetStateHolder> sheetStateHolderProvider;

  private EmbeddedContentSavedPaymentMethodMutatorFactory_Factory(
      h_2<EventReporter> eventReporterProvider,
      h_2<CoroutineContext> workContextProvider,
      h_2<CoroutineContext> uiContextProvider,
      h_2<SavedPaymentMethodRepository> savedPaymentMethodRepositoryProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.workContextProvider = workContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.savedPaymentMethodRepositoryProvider = savedPaymentMethodRepositoryProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
  }

  @Override
  public EmbeddedContentSavedPaymentMethodMutatorFactory get() {
    // Every provider is read again on each call, in constructor order. An exception thrown by any
    // provider surfaces here, not in create.
    return newInstance(eventReporterProvider.get(), workContextProvider.get(), uiContextProvider.get(), savedPaymentMethodRepositoryProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), coroutineScopeProvider.get(), sheetStateHolderProvider.get());
  }

  public static EmbeddedContentSavedPaymentMethodMutatorFactory_Factory create(
      h_2<EventReporter> eventReporterProvider,
      h_2<CoroutineContext> workContextProvider,
      h_2<CoroutineContext> uiContextProvider,
      h_2<SavedPaymentMethodRepository> savedPaymentMethodRepositoryProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider) {
    return new EmbeddedContentSavedPaymentMethodMutatorFactory_Factory(eventReporterProvider, workContextProvider, uiContextProvider, savedPaymentMethodRepositoryProvider, selectionHolderProvider, customerStateHolderProvider, linkAccountHolderProvider, coroutineScopeProvider, sheetStateHolderProvider);
  }

  public static EmbeddedContentSavedPaymentMethodMutatorFactory newInstance(
      EventReporter eventReporter, CoroutineContext workContext, CoroutineContext uiContext,
      SavedPaymentMethodRepository savedPaymentMethodRepository,
      EmbeddedSelectionHolder selectionHolder, CustomerStateHolder customerStateHolder,
      LinkAccountHolder linkAccountHolder, CoroutineScope coroutineScope,
      SheetStateHolder sheetStateHolder) {
    // Arguments follow the field order above, with both contexts directly after the EventReporter.
    return new EmbeddedContentSavedPaymentMethodMutatorFactory(eventReporter, workContext, uiContext, savedPaymentMethodRepository, selectionHolder, customerStateHolder, linkAccountHolder, coroutineScope, sheetStateHolder);
  }
}
