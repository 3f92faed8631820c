/*
 * Creates GlobalSettingsDeviceProperties objects from an Android Context. The Context provider is
 * read on each get(), and newInstance passes the Context straight to the constructor.
 */
package com.stripe.android.common.nfcscan.security;

import android.content.Context;

import dagger.internal.Provider;

public final class GlobalSettingsDeviceProperties_Factory implements Provider<GlobalSettingsDeviceProperties> {
  private final Provider<Context> contextProvider;

  private GlobalSettingsDeviceProperties_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalSettingsDeviceProperties get() {
    // A new instance is built on every call, with whatever Context the provider supplies at that
    // time.
    return newInstance(contextProvider.get());
  }

  public static GlobalSettingsDeviceProperties_Factory create(Provider<Context> contextProvider) {
    return new GlobalSettingsDeviceProperties_Factory(contextProvider);
  }

  public static GlobalSettingsDeviceProperties newInstance(Context context) {
    return new GlobalSettingsDeviceProperties(context);
  }
}
