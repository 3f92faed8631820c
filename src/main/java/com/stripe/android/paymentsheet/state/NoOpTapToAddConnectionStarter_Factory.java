/*
 * Supplies NoOpTapToAddConnectionStarter objects through one shared factory that needs no
 * dependencies.
 */
package com.stripe.android.paymentsheet.state;

import hk.h_2;

public final class NoOpTapToAddConnectionStarter_Factory implements h_2 {
  @Override
  public NoOpTapToAddConnectionStarter get() {
    return newInstance();
  }

  public static NoOpTapToAddConnectionStarter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpTapToAddConnectionStarter newInstance() {
    return new NoOpTapToAddConnectionStarter();
  }

  /**
   * Creates the factory once, when this class is first initialized, and returns that same factory
   * from every create call.
   */
  public static final class InstanceHolder {
    static final NoOpTapToAddConnectionStarter_Factory INSTANCE = new NoOpTapToAddConnectionStarter_Factory();

    private InstanceHolder() {}
  }
}
