/*
 * Builds InitialPaymentOptionsScreenFactory objects from sixteen held h_2 references. create only
 * stores the references. get reads fifteen of them with get(), then passes those objects and the
 * unread navigator reference to newInstance. newInstance calls the constructor with the same
 * sixteen values in the same order. Each get() call builds a new screen factory, and nothing is
 * cached between calls.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.manage.EmbeddedManageScreenInteractorFactory;
import com.stripe.android.paymentelement.embedded.manage.EmbeddedUpdateScreenInteractorFactory;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

import vk.a_2;

public final class InitialPaymentOptionsScreenFactory_Factory implements h_2<InitialPaymentOptionsScreenFactory> {
  /**
   * Every field is final and is set once by the constructor. Each one is read with get() only when
   * get() builds a factory, so create itself fetches no dependency.
   */
  private final h_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  private final h_2<EmbeddedSelectionHolder> selectionHolderProvider;

  private final h_2<EventReporter> eventReporterProvider;

  /**
   * This is the only field that get() never reads with get(). The reference itself is forwarded,
   * which compiles only because h_2 is assignable to the a_2 parameter of newInstance.
   */
  private final h_2<EmbeddedNavigator> embeddedNavigatorProvider;

  private final h_2<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  /**
   * The scope object is taken afresh from this reference on each build and is then held by the
   * built factory.
   */
  private final h_2<CoroutineScope> viewModelScopeProvider;

  private final h_2<EmbeddedManageScreenInteractorFactory> manageInteractorFactoryProvider;

  private final h_2<EmbeddedUpdateScreenInteractorFactory> updateScreenInteractorFactoryProvider;

  private final h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  private final h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final h_2<EmbeddedFormScreenFactory> formScreenFactoryProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  private final h_2<EmbeddedAddPaymentMethodInteractorFactory> addPaymentMethodInteractorFactoryProvider;

  private final h_2<SheetActivityContinueCoordinator> continueCoordinatorProvider;

  private final h_2<SavedPaymentMethodMutator> savedPaymentMethodMutatorProvider;

  /**
   * The constructor is private, so code outside the class must go through create. Every parameter
   * has a distinct type argument, so a mismatched order in create fails to compile instead of
   * wiring the wrong dependency.
   */
  private InitialPaymentOptionsScreenFactory_Factory(
      h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<EventReporter> eventReporterProvider,
      h_2<EmbeddedNavigator> embeddedNavigatorProvider,
      h_2<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      h_2<CoroutineScope> viewModelScopeProvider,
      h_2<EmbeddedManageScreenInteractorFactory> manageInteractorFactoryProvider,
      h_2<EmbeddedUpdateScreenInteractorFactory> updateScreenInteractorFactoryProvider,
      h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      h_2<EmbeddedFormScreenFactory> formScreenFactoryProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<EmbeddedAddPaymentMethodInteractorFactory> addPaymentMethodInteractorFactoryProvider,
      h_2<SheetActivityContinueCoordinator> continueCoordinatorProvider,
      h_2<SavedPaymentMethodMutator> savedPaymentMethodMutatorProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.manageInteractorFactoryProvider = manageInteractorFactoryProvider;
    this.updateScreenInteractorFactoryProvider = updateScreenInteractorFactoryProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.formScreenFactoryProvider = formScreenFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.addPaymentMethodInteractorFactoryProvider = addPaymentMethodInteractorFactoryProvider;
    this.continueCoordinatorProvider = continueCoordinatorProvider;
    this.savedPaymentMethodMutatorProvider = savedPaymentMethodMutatorProvider;
  }

  /**
   * Arguments are evaluated left to right in field order. If one reference's get() throws, the
   * earlier ones have already been read, newInstance never runs and no factory is returned.
   */
  @Override
  public InitialPaymentOptionsScreenFactory get() {
    return newInstance(paymentMethodMetadataProvider.get(), customerStateHolderProvider.get(), selectionHolderProvider.get(), eventReporterProvider.get(), embeddedNavigatorProvider, embeddedFormHelperFactoryProvider.get(), viewModelScopeProvider.get(), manageInteractorFactoryProvider.get(), updateScreenInteractorFactoryProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), sheetActivityStateHolderProvider.get(), formScreenFactoryProvider.get(), linkAccountHolderProvider.get(), addPaymentMethodInteractorFactoryProvider.get(), continueCoordinatorProvider.get(), savedPaymentMethodMutatorProvider.get());
  }

  /**
   * This is the only public way to get an instance. It stores the sixteen references unchanged and
   * resolves none of them, so reading is deferred until get() runs.
   */
  public static InitialPaymentOptionsScreenFactory_Factory create(
      h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<EventReporter> eventReporterProvider,
      h_2<EmbeddedNavigator> embeddedNavigatorProvider,
      h_2<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      h_2<CoroutineScope> viewModelScopeProvider,
      h_2<EmbeddedManageScreenInteractorFactory> manageInteractorFactoryProvider,
      h_2<EmbeddedUpdateScreenInteractorFactory> updateScreenInteractorFactoryProvider,
      h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      h_2<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      h_2<EmbeddedFormScreenFactory> formScreenFactoryProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<EmbeddedAddPaymentMethodInteractorFactory> addPaymentMethodInteractorFactoryProvider,
      h_2<SheetActivityContinueCoordinator> continueCoordinatorProvider,
      h_2<SavedPaymentMethodMutator> savedPaymentMethodMutatorProvider) {
    return new InitialPaymentOptionsScreenFactory_Factory(paymentMethodMetadataProvider, customerStateHolderProvider, selectionHolderProvider, eventReporterProvider, embeddedNavigatorProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, manageInteractorFactoryProvider, updateScreenInteractorFactoryProvider, paymentMethodMessagePromotionsHelperProvider, sheetActivityStateHolderProvider, formScreenFactoryProvider, linkAccountHolderProvider, addPaymentMethodInteractorFactoryProvider, continueCoordinatorProvider, savedPaymentMethodMutatorProvider);
  }

  /**
   * Lets a caller build the screen factory directly from resolved objects and skip the held
   * references. Only the navigator is taken as an a_2 rather than as a plain object. Every value
   * reaches the constructor unchanged and in the same order.
   */
  public static InitialPaymentOptionsScreenFactory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, CustomerStateHolder customerStateHolder,
      EmbeddedSelectionHolder selectionHolder, EventReporter eventReporter,
      a_2<EmbeddedNavigator> embeddedNavigator,
      EmbeddedFormHelperFactory embeddedFormHelperFactory, CoroutineScope viewModelScope,
      EmbeddedManageScreenInteractorFactory manageInteractorFactory,
      EmbeddedUpdateScreenInteractorFactory updateScreenInteractorFactory,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      SheetActivityStateHolder sheetActivityStateHolder, EmbeddedFormScreenFactory formScreenFactory,
      LinkAccountHolder linkAccountHolder,
      EmbeddedAddPaymentMethodInteractorFactory addPaymentMethodInteractorFactory,
      SheetActivityContinueCoordinator continueCoordinator,
      SavedPaymentMethodMutator savedPaymentMethodMutator) {
    return new InitialPaymentOptionsScreenFactory(paymentMethodMetadata, customerStateHolder, selectionHolder, eventReporter, embeddedNavigator, embeddedFormHelperFactory, viewModelScope, manageInteractorFactory, updateScreenInteractorFactory, paymentMethodMessagePromotionsHelper, sheetActivityStateHolder, formScreenFactory, linkAccountHolder, addPaymentMethodInteractorFactory, continueCoordinator, savedPaymentMethodMutator);
  }
}
