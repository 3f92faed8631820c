/*
 * Creates the LinkPaymentLauncher for the checkout flow from four injected inputs: the Link
 * analytics component factory, the Link activity contract, an identifier string and the LinkStore.
 * get() resolves each provider and forwards the values to
 * PaymentElementModule.Companion.provideCheckoutLinkPaymentLauncher. The result goes through g_2.b
 * before being returned. Because the constructor is private, create() is the only way to build the
 * factory.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.link.account.LinkStore;
import com.stripe.android.link.injection.LinkAnalyticsComponent;

import hk.g_2;
import hk.h_2;

public final class PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory implements h_2<LinkPaymentLauncher> {
  /**
   * The four provider fields are set once in the constructor and only read in get(), so none of
   * them is resolved until get() runs.
   */
  private final h_2<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider;

  private final h_2<LinkActivityContract> linkActivityContractProvider;

  private final h_2<String> identifierProvider;

  private final h_2<LinkStore> linkStoreProvider;

  private PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory(
      h_2<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider,
      h_2<LinkActivityContract> linkActivityContractProvider,
      h_2<String> identifierProvider,
      h_2<LinkStore> linkStoreProvider) {
    this.linkAnalyticsComponentFactoryProvider = linkAnalyticsComponentFactoryProvider;
    this.linkActivityContractProvider = linkActivityContractProvider;
    this.identifierProvider = identifierProvider;
    this.linkStoreProvider = linkStoreProvider;
  }

  @Override
  public LinkPaymentLauncher get() {
    // Java evaluates the arguments left to right, so an exception from one provider stops the
    // later providers from being asked.
    return provideCheckoutLinkPaymentLauncher(linkAnalyticsComponentFactoryProvider.get(), linkActivityContractProvider.get(), identifierProvider.get(), linkStoreProvider.get());
  }

  public static PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory create(
      h_2<LinkAnalyticsComponent.Factory> linkAnalyticsComponentFactoryProvider,
      h_2<LinkActivityContract> linkActivityContractProvider,
      h_2<String> identifierProvider,
      h_2<LinkStore> linkStoreProvider) {
    return new PaymentElementModule_Companion_ProvideCheckoutLinkPaymentLauncherFactory(linkAnalyticsComponentFactoryProvider, linkActivityContractProvider, identifierProvider, linkStoreProvider);
  }

  /**
   * Static variant that takes already-resolved values and skips the providers, and its arguments
   * map one to one onto the module method.
   */
  public static LinkPaymentLauncher provideCheckoutLinkPaymentLauncher(
      LinkAnalyticsComponent.Factory linkAnalyticsComponentFactory,
      LinkActivityContract linkActivityContract, String identifier, LinkStore linkStore) {
    LinkPaymentLauncher launcher = PaymentElementModule.Companion.provideCheckoutLinkPaymentLauncher(linkAnalyticsComponentFactory, linkActivityContract, identifier, linkStore);
    g_2.b(launcher);
    return launcher;
  }
}
