/*
 * Builds a LinkPaymentMethodSelectionLauncher from a LinkPaymentLauncher, a LinkGate factory, the
 * LinkAccountHolder and a status bar color. get() resolves the four providers in declaration order
 * and hands their values to
 * PaymentElementModule.Companion.provideLinkPaymentMethodSelectionLauncher. The returned launcher
 * goes through g_2.b before it reaches the caller.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.LinkPaymentMethodSelectionLauncher;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.gate.LinkGate;

import hk.g_2;
import hk.h_2;

public final class PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory implements h_2<LinkPaymentMethodSelectionLauncher> {
  private final h_2<LinkPaymentLauncher> launcherProvider;

  private final h_2<LinkGate.Factory> linkGateFactoryProvider;

  private final h_2<LinkAccountHolder> linkAccountHolderProvider;

  /**
   * The color stays a boxed Integer from this provider through to the module method, which also
   * takes an Integer, so nothing is unboxed in this class.
   */
  private final h_2<Integer> statusBarColorProvider;

  private PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory(
      h_2<LinkPaymentLauncher> launcherProvider,
      h_2<LinkGate.Factory> linkGateFactoryProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<Integer> statusBarColorProvider) {
    this.launcherProvider = launcherProvider;
    this.linkGateFactoryProvider = linkGateFactoryProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public LinkPaymentMethodSelectionLauncher get() {
    // The launcher provider is asked first and the color provider last, because arguments are
    // evaluated left to right, and an exception from one skips the providers after it.
    return provideLinkPaymentMethodSelectionLauncher(launcherProvider.get(), linkGateFactoryProvider.get(), linkAccountHolderProvider.get(), statusBarColorProvider.get());
  }

  public static PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory create(
      h_2<LinkPaymentLauncher> launcherProvider,
      h_2<LinkGate.Factory> linkGateFactoryProvider,
      h_2<LinkAccountHolder> linkAccountHolderProvider,
      h_2<Integer> statusBarColorProvider) {
    return new PaymentElementModule_Companion_ProvideLinkPaymentMethodSelectionLauncherFactory(launcherProvider, linkGateFactoryProvider, linkAccountHolderProvider, statusBarColorProvider);
  }

  /**
   * Static entry that takes resolved values, including a statusBarColor that stays boxed, and
   * applies the same g_2.b step as get().
   */
  public static LinkPaymentMethodSelectionLauncher provideLinkPaymentMethodSelectionLauncher(
      LinkPaymentLauncher launcher, LinkGate.Factory linkGateFactory,
      LinkAccountHolder linkAccountHolder, Integer statusBarColor) {
    LinkPaymentMethodSelectionLauncher selectionLauncher = PaymentElementModule.Companion.provideLinkPaymentMethodSelectionLauncher(launcher, linkGateFactory, linkAccountHolder, statusBarColor);
    g_2.b(selectionLauncher);
    return selectionLauncher;
  }
}
