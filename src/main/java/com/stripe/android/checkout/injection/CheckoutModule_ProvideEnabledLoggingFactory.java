/*
 * Supplies the logging-enabled flag from CheckoutModule.INSTANCE. The factory takes no inputs, so
 * create() hands out one shared instance held in InstanceHolder.
 */
package com.stripe.android.checkout.injection;

import hk.h_2;

public final class CheckoutModule_ProvideEnabledLoggingFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabledLogging();
  }

  public static CheckoutModule_ProvideEnabledLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledLogging() {
    return CheckoutModule.INSTANCE.provideEnabledLogging();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create() call, and the private constructor stops anyone creating a holder.
   */
  public static final class InstanceHolder {
    static final CheckoutModule_ProvideEnabledLoggingFactory INSTANCE = new CheckoutModule_ProvideEnabledLoggingFactory();

    private InstanceHolder() {}
  }
}
