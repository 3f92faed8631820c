/*
 * Supplies AddressElementResultStateHolder objects through get(), which builds a new holder with
 * the no-argument constructor on each call, while create() always hands back one shared factory
 * object.
 */
package com.stripe.android.paymentsheet.addresselement;

import provision.CancelClickListener;

public final class AddressElementResultStateHolder_Factory implements CancelClickListener<AddressElementResultStateHolder> {
  @Override
  public AddressElementResultStateHolder get() {
    return newInstance();
  }

  public static AddressElementResultStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressElementResultStateHolder newInstance() {
    return new AddressElementResultStateHolder();
  }

  /**
   * Nested holder class, so INSTANCE is created only when create() first reads it.
   */
  public static final class InstanceHolder {
    static final AddressElementResultStateHolder_Factory INSTANCE = new AddressElementResultStateHolder_Factory();

    private InstanceHolder() {
    }
  }
}
