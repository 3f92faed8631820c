/*
 * Supplies NoOpPromotionsHelper objects through one shared factory that needs no dependencies.
 */
package com.stripe.android.paymentsheet.repositories;

import hk.h_2;

public final class NoOpPromotionsHelper_Factory implements h_2 {
  @Override
  public NoOpPromotionsHelper get() {
    return newInstance();
  }

  public static NoOpPromotionsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpPromotionsHelper newInstance() {
    return new NoOpPromotionsHelper();
  }

  /**
   * The nested class holds the single factory, so every create call returns the same object, while
   * get still builds a new helper each time.
   */
  public static final class InstanceHolder {
    static final NoOpPromotionsHelper_Factory INSTANCE = new NoOpPromotionsHelper_Factory();

    private InstanceHolder() {}
  }
}
