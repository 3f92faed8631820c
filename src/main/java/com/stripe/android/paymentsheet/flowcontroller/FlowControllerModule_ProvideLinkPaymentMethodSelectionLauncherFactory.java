/*
 * Builds a LinkPaymentMethodSelectionLauncher from four upstream providers by delegating to
 * FlowControllerModule.INSTANCE. get() pulls a value from each provider in the order launcher,
 * Link gate factory, account holder, view model, then hands them to the static
 * provideLinkPaymentMethodSelectionLauncher. That method passes the module's result to
 * ManualLocationClickListener.checkNotNull before returning it. The factory keeps only the four
 * providers, and because the constructor is private, callers obtain it through create().
 */
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.gate.LinkGate;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory implements CancelClickListener<LinkPaymentMethodSelectionLauncher> {
  private final CancelClickListener<LinkPaymentLauncher> launcherProvider;

  private final CancelClickListener<LinkGate.Factory> linkGateFactoryProvider;

  private final CancelClickListener<LinkAccountHolder> linkAccountHolderProvider;

  private final CancelClickListener<FlowControllerViewModel> viewModelProvider;

  @Override
  public LinkPaymentMethodSelectionLauncher get() {
    // Each call queries every provider again, so whether the launcher or its inputs are shared
    // depends on how those providers behave, not on this factory.
    return provideLinkPaymentMethodSelectionLauncher(launcherProvider.get(), linkGateFactoryProvider.get(), linkAccountHolderProvider.get(), viewModelProvider.get());
  }

  private FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory(
      CancelClickListener<LinkPaymentLauncher> launcherProvider,
      CancelClickListener<LinkGate.Factory> linkGateFactoryProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<FlowControllerViewModel> viewModelProvider) {
    this.launcherProvider = launcherProvider;
    this.linkGateFactoryProvider = linkGateFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory create(
      CancelClickListener<LinkPaymentLauncher> launcherProvider,
      CancelClickListener<LinkGate.Factory> linkGateFactoryProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<FlowControllerViewModel> viewModelProvider) {
    return new FlowControllerModule_ProvideLinkPaymentMethodSelectionLauncherFactory(launcherProvider, linkGateFactoryProvider, linkAccountHolderProvider, viewModelProvider);
  }

  /**
   * Static entry point usable without a factory instance, for callers that already hold the four
   * dependencies; the argument order matches the module method exactly.
   */
  public static LinkPaymentMethodSelectionLauncher provideLinkPaymentMethodSelectionLauncher(
      LinkPaymentLauncher launcher, LinkGate.Factory linkGateFactory,
      LinkAccountHolder linkAccountHolder, FlowControllerViewModel viewModel) {
    LinkPaymentMethodSelectionLauncher selectionLauncher = FlowControllerModule.INSTANCE.provideLinkPaymentMethodSelectionLauncher(launcher, linkGateFactory, linkAccountHolder, viewModel);
    ManualLocationClickListener.checkNotNull(selectionLauncher);
    return selectionLauncher;
  }
}
