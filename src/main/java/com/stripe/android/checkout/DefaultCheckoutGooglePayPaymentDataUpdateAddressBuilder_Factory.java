/*
 * Builds DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder objects, which need no inputs.
 * Every create() call returns one shared factory, while each get() still builds a new builder.
 */
package com.stripe.android.checkout;

import hk.h_2;

public final class DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory implements h_2 {
  @Override
  public DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder get() {
    return newInstance();
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory create() {
    // INSTANCE is assigned when InstanceHolder is initialized, which the JVM does once, on first
    // access. Every create() call returns that same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder newInstance() {
    return new DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder();
  }

  /**
   * Keeps the single factory in its own class, so it is created on first use of create() rather
   * than when the outer class loads.
   */
  public static final class InstanceHolder {
    static final DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory INSTANCE = new DefaultCheckoutGooglePayPaymentDataUpdateAddressBuilder_Factory();

    private InstanceHolder() {}
  }
}
