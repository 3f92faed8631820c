/*
 * Supplies new DefaultExpressCheckoutElementTypesFactory objects through the CancelClickListener
 * interface, using one shared factory object because creating a product needs no inputs.
 */
package com.stripe.android.elements.ece;

import di.CancelClickListener;

public final class DefaultAvailableExpressButtonTypesFactory_Factory implements CancelClickListener<DefaultAvailableExpressButtonTypesFactory> {
  @Override
  public DefaultAvailableExpressButtonTypesFactory get() {
    // Delegates to newInstance, so every call returns a distinct object rather than a cached one.
    return newInstance();
  }

  public static DefaultAvailableExpressButtonTypesFactory_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the shared factory is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAvailableExpressButtonTypesFactory newInstance() {
    return new DefaultAvailableExpressButtonTypesFactory();
  }

  public static final class InstanceHolder {
    static final DefaultAvailableExpressButtonTypesFactory_Factory INSTANCE = new DefaultAvailableExpressButtonTypesFactory_Factory();

    private InstanceHolder() {
    }
  }
}
