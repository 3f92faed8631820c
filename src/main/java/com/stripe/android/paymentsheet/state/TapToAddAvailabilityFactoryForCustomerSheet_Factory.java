/*
 * Supplies TapToAddAvailabilityFactoryForCustomerSheet objects through one shared factory that
 * needs no dependencies.
 */
package com.stripe.android.paymentsheet.state;

import hk.h_2;

public final class TapToAddAvailabilityFactoryForCustomerSheet_Factory implements h_2 {
  @Override
  public TapToAddAvailabilityFactoryForCustomerSheet get() {
    return newInstance();
  }

  public static TapToAddAvailabilityFactoryForCustomerSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapToAddAvailabilityFactoryForCustomerSheet newInstance() {
    return new TapToAddAvailabilityFactoryForCustomerSheet();
  }

  /**
   * Holds the one factory returned by every create call. Each get call still constructs a new
   * TapToAddAvailabilityFactoryForCustomerSheet.
   */
  public static final class InstanceHolder {
    static final TapToAddAvailabilityFactoryForCustomerSheet_Factory INSTANCE = new TapToAddAvailabilityFactoryForCustomerSheet_Factory();

    private InstanceHolder() {}
  }
}
