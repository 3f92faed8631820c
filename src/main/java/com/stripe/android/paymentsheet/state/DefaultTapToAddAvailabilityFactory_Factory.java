/*
 * Builds DefaultTapToAddAvailabilityFactory objects, each given the connection manager that a
 * stored holder supplies.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

import hk.h_2;

public final class DefaultTapToAddAvailabilityFactory_Factory implements h_2 {
  private final h_2<TapToAddConnectionManager> connectionManagerProvider;

  private DefaultTapToAddAvailabilityFactory_Factory(
      h_2<TapToAddConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public DefaultTapToAddAvailabilityFactory get() {
    // The connection manager is read from the holder on every call, so any sharing of one manager
    // between built objects depends on what the holder returns.
    return newInstance(connectionManagerProvider.get());
  }

  public static DefaultTapToAddAvailabilityFactory_Factory create(
      h_2<TapToAddConnectionManager> connectionManagerProvider) {
    return new DefaultTapToAddAvailabilityFactory_Factory(connectionManagerProvider);
  }

  public static DefaultTapToAddAvailabilityFactory newInstance(
      TapToAddConnectionManager connectionManager) {
    return new DefaultTapToAddAvailabilityFactory(connectionManager);
  }
}
