/*
 * Creates DefaultTapZoneResolver objects from an NfcHardwareDelegate, the device manufacturer and
 * model strings, and an SDK level. All four come from separate providers, which are resolved in
 * constructor order on each get() and passed on through newInstance.
 */
package com.stripe.android.common.nfcscan.tapzone;

import com.stripe.android.common.nfcscan.hardware.NfcHardwareDelegate;

import dagger.internal.Provider;

public final class DefaultTapZoneResolver_Factory implements Provider<DefaultTapZoneResolver> {
  private final Provider<NfcHardwareDelegate> nfcHardwareDelegateProvider;

  /**
   * Manufacturer and model are both String providers, so their order is the only thing that keeps
   * them apart.
   */
  private final Provider<String> manufacturerProvider;

  private final Provider<String> modelProvider;

  /**
   * The SDK level arrives boxed and is unboxed before it reaches the constructor's int parameter.
   */
  private final Provider<Integer> sdkProvider;

  private DefaultTapZoneResolver_Factory(Provider<NfcHardwareDelegate> nfcHardwareDelegateProvider,
      Provider<String> manufacturerProvider, Provider<String> modelProvider,
      Provider<Integer> sdkProvider) {
    this.nfcHardwareDelegateProvider = nfcHardwareDelegateProvider;
    this.manufacturerProvider = manufacturerProvider;
    this.modelProvider = modelProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public DefaultTapZoneResolver get() {
    // intValue() unboxes the SDK level. If sdkProvider returned null, this line would throw
    // NullPointerException. The order is delegate, manufacturer, model, sdk; swapping the two
    // strings would still compile.
    return newInstance(nfcHardwareDelegateProvider.get(), manufacturerProvider.get(), modelProvider.get(), sdkProvider.get().intValue());
  }

  public static DefaultTapZoneResolver_Factory create(
      Provider<NfcHardwareDelegate> nfcHardwareDelegateProvider,
      Provider<String> manufacturerProvider, Provider<String> modelProvider,
      Provider<Integer> sdkProvider) {
    // create() takes the four providers in the same order as the constructor.
    return new DefaultTapZoneResolver_Factory(nfcHardwareDelegateProvider, manufacturerProvider, modelProvider, sdkProvider);
  }

  public static DefaultTapZoneResolver newInstance(NfcHardwareDelegate nfcHardwareDelegate,
      String manufacturer, String model, int sdk) {
    return new DefaultTapZoneResolver(nfcHardwareDelegate, manufacturer, model, sdk);
  }
}
