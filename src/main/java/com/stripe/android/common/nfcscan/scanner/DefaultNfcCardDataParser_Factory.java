/*
 * Supplies a new DefaultNfcCardDataParser on every get call. The parser has no dependencies, so
 * one shared factory instance in InstanceHolder serves every caller.
 */
package com.stripe.android.common.nfcscan.scanner;

import inject.ValueSupplier;

public final class DefaultNfcCardDataParser_Factory implements ValueSupplier<DefaultNfcCardDataParser> {
  @Override
  public DefaultNfcCardDataParser get() {
    return newInstance();
  }

  /**
   * Returns the same factory each time, while get still builds a new parser per call.
   */
  public static DefaultNfcCardDataParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultNfcCardDataParser newInstance() {
    return new DefaultNfcCardDataParser();
  }

  public static final class InstanceHolder {
    static final DefaultNfcCardDataParser_Factory INSTANCE = new DefaultNfcCardDataParser_Factory();

    private InstanceHolder() {}
  }
}
