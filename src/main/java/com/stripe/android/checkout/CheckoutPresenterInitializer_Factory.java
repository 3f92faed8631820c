/*
 * Creates CheckoutPresenterInitializer objects from six providers: a confirmation handler, an
 * activity result caller, a lifecycle owner, an EmbeddedSheetLauncher and two state holders.
 * create records the providers, and each get() resolves all six in parameter order and hands them
 * to newInstance, which invokes the initializer constructor. The factory keeps nothing, so each
 * get() gives a separate initializer built from whatever the providers return at that moment.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.content.EmbeddedSheetLauncher;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;

import hk.Provider;

import i.ActivityResultCaller;

public final class CheckoutPresenterInitializer_Factory implements Provider<CheckoutPresenterInitializer> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<ActivityResultCaller> activityResultCallerProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<EmbeddedSheetLauncher> sheetLauncherProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  /**
   * Two separate state holders are injected: sheetStateHolderProvider supplies a SheetStateHolder
   * and this field a CheckoutControllerStateHolder. Their types differ, so swapping them in create
   * would not compile.
   */
  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  @Override
  public CheckoutPresenterInitializer get() {
    // Left-to-right evaluation queries the confirmation handler provider first and the controller
    // state holder provider last. An exception from any of them aborts construction.
    return newInstance(confirmationHandlerProvider.get(), activityResultCallerProvider.get(), lifecycleOwnerProvider.get(), sheetLauncherProvider.get(), sheetStateHolderProvider.get(), stateHolderProvider.get());
  }

  /**
   * Only assigns fields. No provider is called or null-checked until get().
   */
  private CheckoutPresenterInitializer_Factory(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedSheetLauncher> sheetLauncherProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.sheetLauncherProvider = sheetLauncherProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static CheckoutPresenterInitializer_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<EmbeddedSheetLauncher> sheetLauncherProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider) {
    return new CheckoutPresenterInitializer_Factory(confirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider, sheetLauncherProvider, sheetStateHolderProvider, stateHolderProvider);
  }

  /**
   * Static construction from already resolved values, shared by get() and by direct callers.
   */
  public static CheckoutPresenterInitializer newInstance(ConfirmationHandler confirmationHandler,
      ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner,
      EmbeddedSheetLauncher sheetLauncher, SheetStateHolder sheetStateHolder,
      CheckoutControllerStateHolder stateHolder) {
    return new CheckoutPresenterInitializer(confirmationHandler, activityResultCaller, lifecycleOwner, sheetLauncher, sheetStateHolder, stateHolder);
  }
}
