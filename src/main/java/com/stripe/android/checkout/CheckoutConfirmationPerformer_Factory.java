/*
 * Builds CheckoutConfirmationPerformer objects from seven stored sources: the confirmation
 * handler, state holder, operation coordinator, analytics performer, common configuration factory,
 * status bar color and a view-model CoroutineScope. create wraps the sources in a factory. get
 * reads every source once, in constructor order, and passes the values to newInstance, which calls
 * the performer constructor. No result is cached, so each get yields a new performer.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutConfirmationPerformer_Factory implements h_2<CheckoutConfirmationPerformer> {
  private final h_2<ConfirmationHandler> confirmationHandlerProvider;

  private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

  private final h_2<CheckoutOperationCoordinator> operationCoordinatorProvider;

  private final h_2<CheckoutAnalyticsPerformer> analyticsPerformerProvider;

  private final h_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider;

  /**
   * The boxed Integer is read and passed on unchanged, so this class does no unboxing of the
   * color.
   */
  private final h_2<Integer> statusBarColorProvider;

  private final h_2<CoroutineScope> viewModelScopeProvider;

  /**
   * Private, so factories come only from create, which passes the seven sources in this same
   * order.
   */
  private CheckoutConfirmationPerformer_Factory(
      h_2<ConfirmationHandler> confirmationHandlerProvider,
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<CheckoutOperationCoordinator> operationCoordinatorProvider,
      h_2<CheckoutAnalyticsPerformer> analyticsPerformerProvider,
      h_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      h_2<Integer> statusBarColorProvider,
      h_2<CoroutineScope> viewModelScopeProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.operationCoordinatorProvider = operationCoordinatorProvider;
    this.analyticsPerformerProvider = analyticsPerformerProvider;
    this.commonConfigurationFactoryProvider = commonConfigurationFactoryProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public CheckoutConfirmationPerformer get() {
    // Each of the seven arguments has a distinct declared type, so a reordered call here would
    // fail to compile unless one type is assignable to another.
    return newInstance(confirmationHandlerProvider.get(), stateHolderProvider.get(), operationCoordinatorProvider.get(), analyticsPerformerProvider.get(), commonConfigurationFactoryProvider.get(), statusBarColorProvider.get(), viewModelScopeProvider.get());
  }

  public static CheckoutConfirmationPerformer_Factory create(
      h_2<ConfirmationHandler> confirmationHandlerProvider,
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<CheckoutOperationCoordinator> operationCoordinatorProvider,
      h_2<CheckoutAnalyticsPerformer> analyticsPerformerProvider,
      h_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      h_2<Integer> statusBarColorProvider,
      h_2<CoroutineScope> viewModelScopeProvider) {
    return new CheckoutConfirmationPerformer_Factory(confirmationHandlerProvider, stateHolderProvider, operationCoordinatorProvider, analyticsPerformerProvider, commonConfigurationFactoryProvider, statusBarColorProvider, viewModelScopeProvider);
  }

  /**
   * Static so code holding the resolved dependencies can build a performer without any sources,
   * and it only forwards to the constructor.
   */
  public static CheckoutConfirmationPerformer newInstance(
      ConfirmationHandler confirmationHandler, CheckoutControllerStateHolder stateHolder,
      CheckoutOperationCoordinator operationCoordinator,
      CheckoutAnalyticsPerformer analyticsPerformer,
      CheckoutCommonConfigurationFactory commonConfigurationFactory, Integer statusBarColor,
      CoroutineScope viewModelScope) {
    return new CheckoutConfirmationPerformer(confirmationHandler, stateHolder, operationCoordinator, analyticsPerformer, commonConfigurationFactory, statusBarColor, viewModelScope);
  }
}
