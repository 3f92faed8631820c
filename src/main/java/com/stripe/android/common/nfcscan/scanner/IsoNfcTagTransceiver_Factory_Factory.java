/*
 * Supplies new IsoNfcTagTransceiver.Factory objects, which need no inputs, through one shared
 * factory held in InstanceHolder.
 */
package com.stripe.android.common.nfcscan.scanner;

import inject.ValueSupplier;

public final class IsoNfcTagTransceiver_Factory_Factory implements ValueSupplier<IsoNfcTagTransceiver.Factory> {
  @Override
  public IsoNfcTagTransceiver.Factory get() {
    return newInstance();
  }

  public static IsoNfcTagTransceiver_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A new transceiver factory on every call; only this supplying factory is shared.
   */
  public static IsoNfcTagTransceiver.Factory newInstance() {
    return new IsoNfcTagTransceiver.Factory();
  }

  public static final class InstanceHolder {
    static final IsoNfcTagTransceiver_Factory_Factory INSTANCE = new IsoNfcTagTransceiver_Factory_Factory();

    private InstanceHolder() {}
  }
}
