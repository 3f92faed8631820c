/*
 * Exposes the device manufacturer string declared on TapZoneModule's companion. A single shared
 * factory is returned by create(), and its get() forwards to the static
 * providesDeviceManufacturer().
 */
package com.stripe.android.common.nfcscan.tapzone;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TapZoneModule_Companion_ProvidesDeviceManufacturerFactory implements Provider<String> {
  @Override
  public String get() {
    return providesDeviceManufacturer();
  }

  public static TapZoneModule_Companion_ProvidesDeviceManufacturerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDeviceManufacturer() {
    String manufacturer = TapZoneModule.Companion.providesDeviceManufacturer();
    // The module's value is passed to Preconditions.b before it is returned, for both get() and
    // static callers.
    Preconditions.b(manufacturer);
    return manufacturer;
  }

  public static final class InstanceHolder {
    static final TapZoneModule_Companion_ProvidesDeviceManufacturerFactory INSTANCE = new TapZoneModule_Companion_ProvidesDeviceManufacturerFactory();

    private InstanceHolder() {}
  }
}
