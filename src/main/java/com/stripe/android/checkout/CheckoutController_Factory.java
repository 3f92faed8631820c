/*
 * Builds CheckoutController objects from thirteen stored dependency sources. These cover the
 * view-model scope, the checkout session repository and client params, the tax region updater, the
 * error reporter, the state loader, the controller and sheet state holders, the operation
 * coordinator, the presenter subcomponent factory, the callback identifier string, the saved state
 * and the analytics performer. create stores the sources in a new factory, get reads every source
 * and passes the results to newInstance, and newInstance calls the controller constructor. Nothing
 * is cached, so each get returns a new controller.
 */
package com.stripe.android.checkout;

import com.stripe.android.checkout.injection.CheckoutPresenterSubcomponent;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;

import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutController_Factory implements h_2<CheckoutController> {
  /**
   * The scope is handed to the controller as its viewModelScope argument, and this class never
   * launches work on it itself.
   */
  private final h_2<CoroutineScope> viewModelScopeProvider;

  private final h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider;

  private final h_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider;

  private final h_2<ErrorReporter> errorReporterProvider;

  private final h_2<CheckoutStateLoader> checkoutStateLoaderProvider;

  /**
   * Read anew on each get, so whether controllers share one state holder depends entirely on what
   * this source returns.
   */
  private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

  /**
   * Kept in a separate field with a type distinct from CheckoutControllerStateHolder, so the two
   * holder sources are not interchangeable at compile time.
   */
  private final h_2<SheetStateHolder> sheetStateHolderProvider;

  private final h_2<CheckoutOperationCoordinator> operationCoordinatorProvider;

  /**
   * Holds a source of the subcomponent factory, not the subcomponent itself, and the controller
   * receives that factory as an argument.
   */
  private final h_2<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider;

  private final h_2<String> paymentElementCallbackIdentifierProvider;

  /**
   * Saved state is read from its own source on every get, separately from the state holder source
   * above.
   */
  private final h_2<CheckoutControllerSavedState> savedStateProvider;

  private final h_2<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider;

  /**
   * Private, so the thirteen sources arrive from create in exactly the order the fields are
   * declared, and they are stored without null checks.
   */
  private CheckoutController_Factory(h_2<CoroutineScope> viewModelScopeProvider,
      h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      h_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider,
      h_2<ErrorReporter> errorReporterProvider,
      h_2<CheckoutStateLoader> checkoutStateLoaderProvider,
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<CheckoutOperationCoordinator> operationCoordinatorProvider,
      h_2<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider,
      h_2<String> paymentElementCallbackIdentifierProvider,
      h_2<CheckoutControllerSavedState> savedStateProvider,
      h_2<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.elementsSessionClientParamsProvider = elementsSessionClientParamsProvider;
    this.checkoutSessionTaxRegionUpdaterProvider = checkoutSessionTaxRegionUpdaterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.checkoutStateLoaderProvider = checkoutStateLoaderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.operationCoordinatorProvider = operationCoordinatorProvider;
    this.checkoutPresenterSubcomponentFactoryProvider = checkoutPresenterSubcomponentFactoryProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.savedStateProvider = savedStateProvider;
    this.checkoutAnalyticsPerformerProvider = checkoutAnalyticsPerformerProvider;
  }

  @Override
  public CheckoutController get() {
    // Arguments are evaluated left to right, so if any source throws, the later sources are not
    // read and no controller is built.
    return newInstance(viewModelScopeProvider.get(), checkoutSessionRepositoryProvider.get(), elementsSessionClientParamsProvider.get(), checkoutSessionTaxRegionUpdaterProvider.get(), errorReporterProvider.get(), checkoutStateLoaderProvider.get(), stateHolderProvider.get(), sheetStateHolderProvider.get(), operationCoordinatorProvider.get(), checkoutPresenterSubcomponentFactoryProvider.get(), paymentElementCallbackIdentifierProvider.get(), savedStateProvider.get(), checkoutAnalyticsPerformerProvider.get());
  }

  /**
   * Takes the sources in the same order as newInstance takes the resolved values. The parameter
   * types are all distinct, so a reordering would not compile unless two types are assignable to
   * one another.
   */
  public static CheckoutController_Factory create(
      h_2<CoroutineScope> viewModelScopeProvider,
      h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      h_2<CheckoutSessionTaxRegionUpdater> checkoutSessionTaxRegionUpdaterProvider,
      h_2<ErrorReporter> errorReporterProvider,
      h_2<CheckoutStateLoader> checkoutStateLoaderProvider,
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<SheetStateHolder> sheetStateHolderProvider,
      h_2<CheckoutOperationCoordinator> operationCoordinatorProvider,
      h_2<CheckoutPresenterSubcomponent.Factory> checkoutPresenterSubcomponentFactoryProvider,
      h_2<String> paymentElementCallbackIdentifierProvider,
      h_2<CheckoutControllerSavedState> savedStateProvider,
      h_2<CheckoutAnalyticsPerformer> checkoutAnalyticsPerformerProvider) {
    return new CheckoutController_Factory(viewModelScopeProvider, checkoutSessionRepositoryProvider, elementsSessionClientParamsProvider, checkoutSessionTaxRegionUpdaterProvider, errorReporterProvider, checkoutStateLoaderProvider, stateHolderProvider, sheetStateHolderProvider, operationCoordinatorProvider, checkoutPresenterSubcomponentFactoryProvider, paymentElementCallbackIdentifierProvider, savedStateProvider, checkoutAnalyticsPerformerProvider);
  }

  /**
   * Static so a caller with the thirteen resolved values can build a controller directly. It
   * performs no checks or defaulting and only forwards to the constructor.
   */
  public static CheckoutController newInstance(CoroutineScope viewModelScope,
      CheckoutSessionRepository checkoutSessionRepository,
      ElementsSessionClientParams elementsSessionClientParams,
      CheckoutSessionTaxRegionUpdater checkoutSessionTaxRegionUpdater, ErrorReporter errorReporter,
      CheckoutStateLoader checkoutStateLoader, CheckoutControllerStateHolder stateHolder,
      SheetStateHolder sheetStateHolder, CheckoutOperationCoordinator operationCoordinator,
      CheckoutPresenterSubcomponent.Factory checkoutPresenterSubcomponentFactory,
      String paymentElementCallbackIdentifier, CheckoutControllerSavedState savedState,
      CheckoutAnalyticsPerformer checkoutAnalyticsPerformer) {
    return new CheckoutController(viewModelScope, checkoutSessionRepository, elementsSessionClientParams, checkoutSessionTaxRegionUpdater, errorReporter, checkoutStateLoader, stateHolder, sheetStateHolder, operationCoordinator, checkoutPresenterSubcomponentFactory, paymentElementCallbackIdentifier, savedState, checkoutAnalyticsPerformer);
  }
}
