/*
 * Exposes the device model string from TapZoneModule's companion. create() returns one shared
 * factory, and get() forwards to the static providesDeviceModel().
 */
package com.stripe.android.common.nfcscan.tapzone;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TapZoneModule_Companion_ProvidesDeviceModelFactory implements Provider<String> {
  @Override
  public String get() {
    return providesDeviceModel();
  }

  public static TapZoneModule_Companion_ProvidesDeviceModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesDeviceModel() {
    String model = TapZoneModule.Companion.providesDeviceModel();
    // The model is passed to Preconditions.b before it is returned, the same way as the
    // manufacturer value.
    Preconditions.b(model);
    return model;
  }

  public static final class InstanceHolder {
    static final TapZoneModule_Companion_ProvidesDeviceModelFactory INSTANCE = new TapZoneModule_Companion_ProvidesDeviceModelFactory();

    private InstanceHolder() {}
  }
}
