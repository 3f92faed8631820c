/*
 * Supplies DefaultIsStripeCardScanAvailable objects through a no-argument factory. Every create
 * call returns one shared factory, while every get call builds a new product.
 */
package com.stripe.android.ui.core.cardscan;

import inject.CancelClickListener;

public final class DefaultIsStripeCardScanAvailable_Factory implements CancelClickListener<DefaultIsStripeCardScanAvailable> {
  @Override
  public DefaultIsStripeCardScanAvailable get() {
    return newInstance();
  }

  public static DefaultIsStripeCardScanAvailable_Factory create() {
    // Returns the single instance held by InstanceHolder, so repeated create calls give the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultIsStripeCardScanAvailable newInstance() {
    return new DefaultIsStripeCardScanAvailable();
  }

  public static final class InstanceHolder {
    static final DefaultIsStripeCardScanAvailable_Factory INSTANCE = new DefaultIsStripeCardScanAvailable_Factory();

    private InstanceHolder() {}
  }
}
