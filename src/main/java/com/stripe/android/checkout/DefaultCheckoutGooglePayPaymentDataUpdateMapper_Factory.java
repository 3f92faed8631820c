/*
 * Builds DefaultCheckoutGooglePayPaymentDataUpdateMapper objects from a single Context source.
 * get() reads it on each call, and newInstance passes the Context straight to the mapper
 * constructor.
 */
package com.stripe.android.checkout;

import android.content.Context;

import hk.h_2;

public final class DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory implements h_2 {
  private final h_2<Context> contextProvider;

  private DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory(
      h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCheckoutGooglePayPaymentDataUpdateMapper get() {
    // Reads the Context fresh each time, so each mapper gets whatever Context the source returns
    // at that moment.
    return newInstance(contextProvider.get());
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory create(
      h_2<Context> contextProvider) {
    return new DefaultCheckoutGooglePayPaymentDataUpdateMapper_Factory(contextProvider);
  }

  public static DefaultCheckoutGooglePayPaymentDataUpdateMapper newInstance(Context context) {
    return new DefaultCheckoutGooglePayPaymentDataUpdateMapper(context);
  }
}
