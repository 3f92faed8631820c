/*
 * Supplies DefaultPaymentMethodFilter objects through one shared factory that needs no
 * dependencies.
 */
package com.stripe.android.paymentsheet.state;

import hk.h_2;

public final class DefaultPaymentMethodFilter_Factory implements h_2 {
  @Override
  public DefaultPaymentMethodFilter get() {
    return newInstance();
  }

  public static DefaultPaymentMethodFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPaymentMethodFilter newInstance() {
    return new DefaultPaymentMethodFilter();
  }

  /**
   * Creates the factory once, when this class is first initialized, and returns it from every
   * create call. Each get still builds a new filter.
   */
  public static final class InstanceHolder {
    static final DefaultPaymentMethodFilter_Factory INSTANCE = new DefaultPaymentMethodFilter_Factory();

    private InstanceHolder() {}
  }
}
