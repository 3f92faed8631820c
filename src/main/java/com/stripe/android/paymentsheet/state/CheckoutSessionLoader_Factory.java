/*
 * Supplies CheckoutSessionLoader objects through one shared, dependency-free factory.
 */
package com.stripe.android.paymentsheet.state;

import hk.h_2;

public final class CheckoutSessionLoader_Factory implements h_2 {
  @Override
  public CheckoutSessionLoader get() {
    return newInstance();
  }

  public static CheckoutSessionLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutSessionLoader newInstance() {
    return new CheckoutSessionLoader();
  }

  /**
   * The factory is created when this nested class is first initialized. Every later create call
   * returns that same factory.
   */
  public static final class InstanceHolder {
    static final CheckoutSessionLoader_Factory INSTANCE = new CheckoutSessionLoader_Factory();

    private InstanceHolder() {}
  }
}
