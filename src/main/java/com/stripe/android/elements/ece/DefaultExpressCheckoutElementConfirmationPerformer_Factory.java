/*
 * Builds DefaultExpressCheckoutElementConfirmationPerformer objects from eight suppliers, each a
 * CancelClickListener whose get yields one constructor argument. create only stores the suppliers
 * and does not call them. Every later get asks each supplier for its current value and passes the
 * values to newInstance in a fixed order, and newInstance calls the constructor. newInstance can
 * also be called directly when all eight values are already at hand.
 */
package com.stripe.android.elements.ece;

import com.stripe.android.checkout.CheckoutAnalyticsPerformer;
import com.stripe.android.checkout.CheckoutCommonConfigurationFactory;
import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.checkout.CheckoutOperationCoordinator;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import di.CancelClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultExpressCheckoutElementConfirmationPerformer_Factory implements CancelClickListener<DefaultExpressCheckoutElementConfirmationPerformer> {
  private final CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider;

  private final CancelClickListener<ConfirmationHandler> confirmationHandlerProvider;

  private final CancelClickListener<CheckoutOperationCoordinator> operationCoordinatorProvider;

  private final CancelClickListener<CheckoutAnalyticsPerformer> analyticsPerformerProvider;

  private final CancelClickListener<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider;

  private final CancelClickListener<ErrorReporter> errorReporterProvider;

  /**
   * The status bar color is held as a boxed Integer because a generic type argument cannot be the
   * primitive int.
   */
  private final CancelClickListener<Integer> statusBarColorProvider;

  /**
   * The scope is fetched when get runs, not at create time, so each product receives whatever
   * scope the supplier returns at that moment.
   */
  private final CancelClickListener<CoroutineScope> viewModelScopeProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private DefaultExpressCheckoutElementConfirmationPerformer_Factory(
      CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider,
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<CheckoutOperationCoordinator> operationCoordinatorProvider,
      CancelClickListener<CheckoutAnalyticsPerformer> analyticsPerformerProvider,
      CancelClickListener<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      CancelClickListener<ErrorReporter> errorReporterProvider,
      CancelClickListener<Integer> statusBarColorProvider,
      CancelClickListener<CoroutineScope> viewModelScopeProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.operationCoordinatorProvider = operationCoordinatorProvider;
    this.analyticsPerformerProvider = analyticsPerformerProvider;
    this.commonConfigurationFactoryProvider = commonConfigurationFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public DefaultExpressCheckoutElementConfirmationPerformer get() {
    // Java evaluates arguments left to right, so the state holder supplier runs first and the
    // scope supplier last. The eight argument types are all distinct, so a swapped pair would fail
    // to compile rather than silently misroute a value.
    return newInstance(stateHolderProvider.get(), confirmationHandlerProvider.get(), operationCoordinatorProvider.get(), analyticsPerformerProvider.get(), commonConfigurationFactoryProvider.get(), errorReporterProvider.get(), statusBarColorProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * No supplier is invoked here. A supplier only has to be able to produce its value by the first
   * get, not when create runs.
   */
  public static DefaultExpressCheckoutElementConfirmationPerformer_Factory create(
      CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider,
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<CheckoutOperationCoordinator> operationCoordinatorProvider,
      CancelClickListener<CheckoutAnalyticsPerformer> analyticsPerformerProvider,
      CancelClickListener<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      CancelClickListener<ErrorReporter> errorReporterProvider,
      CancelClickListener<Integer> statusBarColorProvider,
      CancelClickListener<CoroutineScope> viewModelScopeProvider) {
    return new DefaultExpressCheckoutElementConfirmationPerformer_Factory(stateHolderProvider, confirmationHandlerProvider, operationCoordinatorProvider, analyticsPerformerProvider, commonConfigurationFactoryProvider, errorReporterProvider, statusBarColorProvider, viewModelScopeProvider);
  }

  /**
   * The parameters map one to one onto the performer's constructor in the same order.
   */
  public static DefaultExpressCheckoutElementConfirmationPerformer newInstance(
      CheckoutControllerStateHolder stateHolder, ConfirmationHandler confirmationHandler,
      CheckoutOperationCoordinator operationCoordinator, CheckoutAnalyticsPerformer analyticsPerformer,
      CheckoutCommonConfigurationFactory commonConfigurationFactory, ErrorReporter errorReporter,
      Integer statusBarColor, CoroutineScope viewModelScope) {
    return new DefaultExpressCheckoutElementConfirmationPerformer(stateHolder, confirmationHandler, operationCoordinator, analyticsPerformer, commonConfigurationFactory, errorReporter, statusBarColor, viewModelScope);
  }
}
