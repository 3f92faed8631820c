/*
 * Builds DefaultExpressCheckoutElementInteractor objects from six suppliers: Link account data,
 * checkout controller state, saved UI state, an event reporter, a confirmation performer and an
 * updating flag. The reporter and performer are requested by their ExpressCheckoutElement types
 * rather than the Default classes, so whatever object those suppliers yield is injected. create
 * stores the suppliers, and each get reads every supplier once and hands the values to
 * newInstance.
 */
package com.stripe.android.elements.ece;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.link.account.LinkAccountHolder;

import di.CancelClickListener;

import kotlinx.coroutines.flow.StateFlow;

public final class DefaultExpressCheckoutElementInteractor_Factory implements CancelClickListener<DefaultExpressCheckoutElementInteractor> {
  private final CancelClickListener<LinkAccountHolder> linkAccountHolderProvider;

  private final CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider;

  /**
   * SavedStateHandle, from the Android lifecycle library, holds keyed values that survive process
   * recreation for the interactor.
   */
  private final CancelClickListener<SavedStateHandle> savedStateHandleProvider;

  private final CancelClickListener<ExpressCheckoutElementEventReporter> eventReporterProvider;

  private final CancelClickListener<ExpressCheckoutElementConfirmationPerformer> expressCheckoutElementConfirmationPerformerProvider;

  /**
   * The interactor receives the StateFlow itself rather than one Boolean snapshot, so it can
   * observe later changes of the updating flag.
   */
  private final CancelClickListener<StateFlow<Boolean>> isUpdatingProvider;

  private DefaultExpressCheckoutElementInteractor_Factory(
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider,
      CancelClickListener<SavedStateHandle> savedStateHandleProvider,
      CancelClickListener<ExpressCheckoutElementEventReporter> eventReporterProvider,
      CancelClickListener<ExpressCheckoutElementConfirmationPerformer> expressCheckoutElementConfirmationPerformerProvider,
      CancelClickListener<StateFlow<Boolean>> isUpdatingProvider) {
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.expressCheckoutElementConfirmationPerformerProvider = expressCheckoutElementConfirmationPerformerProvider;
    this.isUpdatingProvider = isUpdatingProvider;
  }

  @Override
  public DefaultExpressCheckoutElementInteractor get() {
    // The six argument types are all distinct, so the argument order is checked at compile time
    // against newInstance's parameters.
    return newInstance(linkAccountHolderProvider.get(), stateHolderProvider.get(), savedStateHandleProvider.get(), eventReporterProvider.get(), expressCheckoutElementConfirmationPerformerProvider.get(), isUpdatingProvider.get());
  }

  public static DefaultExpressCheckoutElementInteractor_Factory create(
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider,
      CancelClickListener<SavedStateHandle> savedStateHandleProvider,
      CancelClickListener<ExpressCheckoutElementEventReporter> eventReporterProvider,
      CancelClickListener<ExpressCheckoutElementConfirmationPerformer> expressCheckoutElementConfirmationPerformerProvider,
      CancelClickListener<StateFlow<Boolean>> isUpdatingProvider) {
    return new DefaultExpressCheckoutElementInteractor_Factory(linkAccountHolderProvider, stateHolderProvider, savedStateHandleProvider, eventReporterProvider, expressCheckoutElementConfirmationPerformerProvider, isUpdatingProvider);
  }

  public static DefaultExpressCheckoutElementInteractor newInstance(
      LinkAccountHolder linkAccountHolder, CheckoutControllerStateHolder stateHolder,
      SavedStateHandle savedStateHandle, ExpressCheckoutElementEventReporter eventReporter,
      ExpressCheckoutElementConfirmationPerformer expressCheckoutElementConfirmationPerformer,
      StateFlow<Boolean> isUpdating) {
    // A new interactor is constructed on every call, even when the suppliers return shared
    // collaborators.
    return new DefaultExpressCheckoutElementInteractor(linkAccountHolder, stateHolder, savedStateHandle, eventReporter, expressCheckoutElementConfirmationPerformer, isUpdating);
  }
}
