/*
 * Exposes the SDK level from TapZoneModule's companion as a Provider<Integer>. The one factory
 * instance is shared through InstanceHolder.
 */
package com.stripe.android.common.nfcscan.tapzone;

import dagger.internal.Provider;

public final class TapZoneModule_Companion_ProvidesSdkVersionFactory implements Provider<Integer> {
  @Override
  public Integer get() {
    // The int result is autoboxed here, so get() can never return null.
    return providesSdkVersion();
  }

  public static TapZoneModule_Companion_ProvidesSdkVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int providesSdkVersion() {
    return TapZoneModule.Companion.providesSdkVersion();
  }

  public static final class InstanceHolder {
    static final TapZoneModule_Companion_ProvidesSdkVersionFactory INSTANCE = new TapZoneModule_Companion_ProvidesSdkVersionFactory();

    private InstanceHolder() {}
  }
}
