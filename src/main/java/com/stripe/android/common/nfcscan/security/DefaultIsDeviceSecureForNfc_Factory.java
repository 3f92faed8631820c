/*
 * Creates DefaultIsDeviceSecureForNfc objects from two PlatformDeviceProperties sources, one for
 * OS properties and one for global properties. Both sources are held as providers and resolved on
 * each get(), which hands the two values to the constructor through newInstance.
 */
package com.stripe.android.common.nfcscan.security;

import dagger.internal.Provider;

public final class DefaultIsDeviceSecureForNfc_Factory implements Provider<DefaultIsDeviceSecureForNfc> {
  /**
   * Both fields have the same type, so only their order tells the OS source apart from the global
   * one.
   */
  private final Provider<PlatformDeviceProperties> osPropertiesProvider;

  private final Provider<PlatformDeviceProperties> globalPropertiesProvider;

  private DefaultIsDeviceSecureForNfc_Factory(
      Provider<PlatformDeviceProperties> osPropertiesProvider,
      Provider<PlatformDeviceProperties> globalPropertiesProvider) {
    this.osPropertiesProvider = osPropertiesProvider;
    this.globalPropertiesProvider = globalPropertiesProvider;
  }

  @Override
  public DefaultIsDeviceSecureForNfc get() {
    // The argument order must match the constructor: OS first, then global. Because the two values
    // share a type, swapping them would still compile but would mix up the two sources.
    return newInstance(osPropertiesProvider.get(), globalPropertiesProvider.get());
  }

  public static DefaultIsDeviceSecureForNfc_Factory create(
      Provider<PlatformDeviceProperties> osPropertiesProvider,
      Provider<PlatformDeviceProperties> globalPropertiesProvider) {
    // create() takes the providers in the same OS-then-global order as the constructor.
    return new DefaultIsDeviceSecureForNfc_Factory(osPropertiesProvider, globalPropertiesProvider);
  }

  public static DefaultIsDeviceSecureForNfc newInstance(PlatformDeviceProperties osProperties,
      PlatformDeviceProperties globalProperties) {
    return new DefaultIsDeviceSecureForNfc(osProperties, globalProperties);
  }
}
