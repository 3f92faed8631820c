/*
 * Creates OsSettingsDeviceProperties objects, which need no arguments. All users of create() share
 * one factory, and each get() returns a new instance.
 */
package com.stripe.android.common.nfcscan.security;

import dagger.internal.Provider;

public final class OsSettingsDeviceProperties_Factory implements Provider<OsSettingsDeviceProperties> {
  @Override
  public OsSettingsDeviceProperties get() {
    return newInstance();
  }

  public static OsSettingsDeviceProperties_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OsSettingsDeviceProperties newInstance() {
    return new OsSettingsDeviceProperties();
  }

  /**
   * The holder builds the shared factory lazily, on first load of InstanceHolder.
   */
  public static final class InstanceHolder {
    static final OsSettingsDeviceProperties_Factory INSTANCE = new OsSettingsDeviceProperties_Factory();

    private InstanceHolder() {}
  }
}
