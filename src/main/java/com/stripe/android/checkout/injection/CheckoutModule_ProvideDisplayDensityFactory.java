/*
 * Supplies the display density as a boxed Float. Each get() reads a Context from the injected
 * provider and hands it to CheckoutModule.INSTANCE.provideDisplayDensity.
 */
package com.stripe.android.checkout.injection;

import android.content.Context;

import hk.h_2;

public final class CheckoutModule_ProvideDisplayDensityFactory implements h_2<Float> {
  private final h_2<Context> contextProvider;

  private CheckoutModule_ProvideDisplayDensityFactory(h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Float get() {
    // The context is fetched again on every call rather than cached, and the primitive float
    // result is autoboxed to Float here.
    return provideDisplayDensity(contextProvider.get());
  }

  public static CheckoutModule_ProvideDisplayDensityFactory create(
      h_2<Context> contextProvider) {
    return new CheckoutModule_ProvideDisplayDensityFactory(contextProvider);
  }

  /**
   * Static entry point that needs no factory instance and returns the module's float as is.
   */
  public static float provideDisplayDensity(Context context) {
    return CheckoutModule.INSTANCE.provideDisplayDensity(context);
  }
}
