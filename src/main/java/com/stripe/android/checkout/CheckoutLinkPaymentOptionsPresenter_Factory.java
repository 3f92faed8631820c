/*
 * Builds CheckoutLinkPaymentOptionsPresenter objects from nine providers: a default embedded
 * presenter, two launchers, an activity result registry, a lifecycle owner and four holders of
 * account, customer and sheet state. create captures the providers, and each get() resolves all
 * nine at that moment and forwards them to newInstance, which calls the presenter constructor. No
 * instance is kept, so repeated get() calls produce separate presenters. newInstance offers the
 * same construction to callers that already hold resolved dependencies.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedPaymentOptionsPresenter;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import hk.Provider;

import i.ActivityResultRegistry;

public final class CheckoutLinkPaymentOptionsPresenter_Factory implements Provider<CheckoutLinkPaymentOptionsPresenter> {
  /**
   * The fields store providers, not their values, and resolution waits until get(). A factory can
   * therefore be created before any of these dependencies can be produced.
   */
  private final Provider<DefaultEmbeddedPaymentOptionsPresenter> defaultPresenterProvider;

  private final Provider<LinkPaymentMethodSelectionLauncher> selectionLauncherProvider;

  private final Provider<LinkPaymentLauncher> linkPaymentLauncherProvider;

  private final Provider<ActivityResultRegistry> activityResultRegistryProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  private final Provider<LinkAccountHolder> linkAccountHolderProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  @Override
  public CheckoutLinkPaymentOptionsPresenter get() {
    // Arguments are evaluated left to right, so the providers run in the order of the fields
    // above, default presenter first and sheet state holder last. An exception from one skips the
    // rest and no presenter is created. Each call of get() queries all nine providers again.
    return newInstance(defaultPresenterProvider.get(), selectionLauncherProvider.get(), linkPaymentLauncherProvider.get(), activityResultRegistryProvider.get(), lifecycleOwnerProvider.get(), stateHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), sheetStateHolderProvider.get());
  }

  /**
   * This private constructor only assigns the nine fields. It invokes no provider and checks none
   * for null.
   */
  private CheckoutLinkPaymentOptionsPresenter_Factory(
      Provider<DefaultEmbeddedPaymentOptionsPresenter> defaultPresenterProvider,
      Provider<LinkPaymentMethodSelectionLauncher> selectionLauncherProvider,
      Provider<LinkPaymentLauncher> linkPaymentLauncherProvider,
      Provider<ActivityResultRegistry> activityResultRegistryProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider) {
    this.defaultPresenterProvider = defaultPresenterProvider;
    this.selectionLauncherProvider = selectionLauncherProvider;
    this.linkPaymentLauncherProvider = linkPaymentLauncherProvider;
    this.activityResultRegistryProvider = activityResultRegistryProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. It wraps the
   * providers without calling any of them.
   */
  public static CheckoutLinkPaymentOptionsPresenter_Factory create(
      Provider<DefaultEmbeddedPaymentOptionsPresenter> defaultPresenterProvider,
      Provider<LinkPaymentMethodSelectionLauncher> selectionLauncherProvider,
      Provider<LinkPaymentLauncher> linkPaymentLauncherProvider,
      Provider<ActivityResultRegistry> activityResultRegistryProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider,
      Provider<LinkAccountHolder> linkAccountHolderProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider) {
    return new CheckoutLinkPaymentOptionsPresenter_Factory(defaultPresenterProvider, selectionLauncherProvider, linkPaymentLauncherProvider, activityResultRegistryProvider, lifecycleOwnerProvider, stateHolderProvider, customerStateHolderProvider, linkAccountHolderProvider, sheetStateHolderProvider);
  }

  /**
   * Constructs a presenter straight from resolved dependencies. get() takes the same path after
   * calling the providers, so both routes build the presenter identically.
   */
  public static CheckoutLinkPaymentOptionsPresenter newInstance(
      DefaultEmbeddedPaymentOptionsPresenter defaultPresenter,
      LinkPaymentMethodSelectionLauncher selectionLauncher,
      LinkPaymentLauncher linkPaymentLauncher, ActivityResultRegistry activityResultRegistry,
      LifecycleOwner lifecycleOwner, CheckoutControllerStateHolder stateHolder,
      CustomerStateHolder customerStateHolder, LinkAccountHolder linkAccountHolder,
      SheetStateHolder sheetStateHolder) {
    return new CheckoutLinkPaymentOptionsPresenter(defaultPresenter, selectionLauncher, linkPaymentLauncher, activityResultRegistry, lifecycleOwner, stateHolder, customerStateHolder, linkAccountHolder, sheetStateHolder);
  }
}
