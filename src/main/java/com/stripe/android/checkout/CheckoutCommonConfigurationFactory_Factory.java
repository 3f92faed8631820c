/*
 * Builds a CheckoutCommonConfigurationFactory from a single String source. get reads the app name
 * each time and passes it to newInstance, so each call yields a new configuration factory built
 * with the current value.
 */
package com.stripe.android.checkout;

import hk.h_2;

public final class CheckoutCommonConfigurationFactory_Factory implements h_2<CheckoutCommonConfigurationFactory> {
  private final h_2<String> appNameProvider;

  private CheckoutCommonConfigurationFactory_Factory(h_2<String> appNameProvider) {
    this.appNameProvider = appNameProvider;
  }

  @Override
  public CheckoutCommonConfigurationFactory get() {
    return newInstance(appNameProvider.get());
  }

  public static CheckoutCommonConfigurationFactory_Factory create(
      h_2<String> appNameProvider) {
    return new CheckoutCommonConfigurationFactory_Factory(appNameProvider);
  }

  public static CheckoutCommonConfigurationFactory newInstance(String appName) {
    return new CheckoutCommonConfigurationFactory(appName);
  }
}
