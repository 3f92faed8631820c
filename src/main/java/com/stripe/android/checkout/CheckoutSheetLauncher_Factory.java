/*
 * Builds CheckoutSheetLauncher objects from eighteen held sources, one for each constructor
 * argument. create stores the sources in a new factory. Each later get() reads every source once,
 * in declaration order, and hands the values to newInstance, which only calls the launcher
 * constructor. newInstance can also be called directly with ready values, with no sources
 * involved. get() reads the sources again on every call, so whether two launchers share a
 * collaborator depends on what each source returns.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.core.Logger;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelperStateHolder;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;

import hk.h_2;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds no state beyond the eighteen final source fields. Every get() call yields a new
 * CheckoutSheetLauncher, so callers that need a single launcher must keep the first result.
 */
public final class CheckoutSheetLauncher_Factory implements h_2 {
  /**
   * The element type here is named only by a short identifier, and the factory never inspects it.
   * The value read from this source is passed unchanged as the first launcher argument.
   */
  private final h_2<i.b_2> activityResultCallerProvider;

  private final h_2<LifecycleOwner> lifecycleOwnerProvider;

  private final h_2<EmbeddedSelectionHolder> selectionHolderProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  private final h_2<SheetStateHolder> sheetStateHolderProvider;

  private final h_2<ErrorReporter> errorReporterProvider;

  private final h_2<CheckoutSessionRefresher> sessionRefresherProvider;

  private final h_2<CheckoutOperationCoordinator> operationCoordinatorProvider;

  private final h_2<CheckoutSheetLauncherState> launcherStateProvider;

  /**
   * Holds the source of a StateFlow, not the flow's current value, so get() passes the flow object
   * itself. The launcher reads its changing state later, after construction.
   */
  private final h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> embeddedContentStateProvider;

  private final h_2<Logger> loggerProvider;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  /**
   * The Set read from this source goes straight to the constructor. An empty set is passed as is,
   * because no check or copy is made here.
   */
  private final h_2<Set<String>> productUsageProvider;

  /**
   * Kept as a boxed Integer all the way through newInstance, so a null color read from this source
   * reaches the launcher constructor call without being unboxed here.
   */
  private final h_2<Integer> statusBarColorProvider;

  private final h_2<String> paymentElementCallbackIdentifierProvider;

  private final h_2<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider;

  private final h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  /**
   * Private, so instances come only from create. The constructor only stores the eighteen sources
   * and reads none of them, so building the factory triggers no dependency work.
   */
  private CheckoutSheetLauncher_Factory(
      h_2<i.b_2> activityResultCallerProvider,
      h_2<LifecycleOwner> lifecycleOwnerProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<ErrorReporter> errorReporterProvider,
      h_2<CheckoutSessionRefresher> sessionRefresherProvider,
      h_2<CheckoutOperationCoordinator> operationCoordinatorProvider,
      h_2<CheckoutSheetLauncherState> launcherStateProvider,
      h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> embeddedContentStateProvider, h_2<Logger> loggerProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<Set<String>> productUsageProvider, h_2<Integer> statusBarColorProvider,
      h_2<String> paymentElementCallbackIdentifierProvider,
      h_2<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider) {
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.sessionRefresherProvider = sessionRefresherProvider;
    this.operationCoordinatorProvider = operationCoordinatorProvider;
    this.launcherStateProvider = launcherStateProvider;
    this.embeddedContentStateProvider = embeddedContentStateProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.productUsageProvider = productUsageProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.rowSelectionImmediateActionHandlerProvider = rowSelectionImmediateActionHandlerProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
  }

  /**
   * Reads the sources in the same order as the constructor parameters, from
   * activityResultCallerProvider through paymentMethodMessagePromotionsHelperProvider. An
   * exception thrown by any source stops the call before the launcher is constructed.
   */
  @Override
  public CheckoutSheetLauncher get() {
    // Matching is by position, not by type or name. Reordering these calls, or the parameters of
    // newInstance, would send values to the wrong launcher parameters wherever the types still
    // compile, for example two neighbouring arguments of the same type.
    return newInstance(activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), sheetStateHolderProvider.get(), errorReporterProvider.get(), sessionRefresherProvider.get(), operationCoordinatorProvider.get(), launcherStateProvider.get(), embeddedContentStateProvider.get(), loggerProvider.get(), coroutineScopeProvider.get(), productUsageProvider.get(), statusBarColorProvider.get(), paymentElementCallbackIdentifierProvider.get(), rowSelectionImmediateActionHandlerProvider.get(), paymentMethodMessagePromotionsHelperProvider.get());
  }

  /**
   * The public entry point for building this factory. It takes the same eighteen sources in the
   * same order as the private constructor and forwards them unchanged.
   */
  public static CheckoutSheetLauncher_Factory create(
      h_2<i.b_2> activityResultCallerProvider,
      h_2<LifecycleOwner> lifecycleOwnerProvider,
      h_2<EmbeddedSelectionHolder> selectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<ErrorReporter> errorReporterProvider,
      h_2<CheckoutSessionRefresher> sessionRefresherProvider,
      h_2<CheckoutOperationCoordinator> operationCoordinatorProvider,
      h_2<CheckoutSheetLauncherState> launcherStateProvider,
      h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> embeddedContentStateProvider, h_2<Logger> loggerProvider,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<Set<String>> productUsageProvider, h_2<Integer> statusBarColorProvider,
      h_2<String> paymentElementCallbackIdentifierProvider,
      h_2<EmbeddedRowSelectionImmediateActionHandler> rowSelectionImmediateActionHandlerProvider,
      h_2<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider) {
    return new CheckoutSheetLauncher_Factory(activityResultCallerProvider, lifecycleOwnerProvider, selectionHolderProvider, customerStateHolderProvider, linkAccountHolderProvider, sheetStateHolderProvider, errorReporterProvider, sessionRefresherProvider, operationCoordinatorProvider, launcherStateProvider, embeddedContentStateProvider, loggerProvider, coroutineScopeProvider, productUsageProvider, statusBarColorProvider, paymentElementCallbackIdentifierProvider, rowSelectionImmediateActionHandlerProvider, paymentMethodMessagePromotionsHelperProvider);
  }

  /**
   * Lets callers build a launcher from values they already hold, bypassing the sources. get() goes
   * through this method, so both paths build the launcher the same way.
   */
  public static CheckoutSheetLauncher newInstance(i.b_2 activityResultCaller,
      LifecycleOwner lifecycleOwner, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder, LinkAccountHolder linkAccountHolder,
      SheetStateHolder sheetStateHolder, ErrorReporter errorReporter,
      CheckoutSessionRefresher sessionRefresher,
      CheckoutOperationCoordinator operationCoordinator,
      CheckoutSheetLauncherState launcherState,
      StateFlow<EmbeddedContentHelperStateHolder.State> embeddedContentState, Logger logger, CoroutineScope coroutineScope,
      Set<String> productUsage,
      Integer statusBarColor,
      String paymentElementCallbackIdentifier,
      EmbeddedRowSelectionImmediateActionHandler rowSelectionImmediateActionHandler,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper) {
    return new CheckoutSheetLauncher(activityResultCaller, lifecycleOwner, selectionHolder, customerStateHolder, linkAccountHolder, sheetStateHolder, errorReporter, sessionRefresher, operationCoordinator, launcherState, embeddedContentState, logger, coroutineScope, productUsage, statusBarColor, paymentElementCallbackIdentifier, rowSelectionImmediateActionHandler, paymentMethodMessagePromotionsHelper);
  }
}
