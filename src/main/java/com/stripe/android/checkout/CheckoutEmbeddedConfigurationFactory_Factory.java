/*
 * Builds a CheckoutEmbeddedConfigurationFactory from one String source. create stores the source,
 * and get reads the app name and hands it to newInstance, which calls the constructor, so every
 * get yields a new object.
 */
package com.stripe.android.checkout;

import hk.h_2;

public final class CheckoutEmbeddedConfigurationFactory_Factory implements h_2<CheckoutEmbeddedConfigurationFactory> {
  private final h_2<String> appNameProvider;

  private CheckoutEmbeddedConfigurationFactory_Factory(h_2<String> appNameProvider) {
    this.appNameProvider = appNameProvider;
  }

  @Override
  public CheckoutEmbeddedConfigurationFactory get() {
    return newInstance(appNameProvider.get());
  }

  public static CheckoutEmbeddedConfigurationFactory_Factory create(
      h_2<String> appNameProvider) {
    return new CheckoutEmbeddedConfigurationFactory_Factory(appNameProvider);
  }

  public static CheckoutEmbeddedConfigurationFactory newInstance(String appName) {
    return new CheckoutEmbeddedConfigurationFactory(appName);
  }
}
