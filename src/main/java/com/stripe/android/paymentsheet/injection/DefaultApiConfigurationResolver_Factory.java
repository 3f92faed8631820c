/*
 * Constructs DefaultApiConfigurationResolver objects from a Context. Each get() reads the Context
 * provider and calls the constructor through newInstance, so a new resolver is built on every
 * call. No null check is applied, since a constructor cannot return null.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import provision.CancelClickListener;

public final class DefaultApiConfigurationResolver_Factory implements CancelClickListener<DefaultApiConfigurationResolver> {
  private final CancelClickListener<Context> contextProvider;

  @Override
  public DefaultApiConfigurationResolver get() {
    return newInstance(contextProvider.get());
  }

  private DefaultApiConfigurationResolver_Factory(CancelClickListener<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DefaultApiConfigurationResolver_Factory create(
      CancelClickListener<Context> contextProvider) {
    return new DefaultApiConfigurationResolver_Factory(contextProvider);
  }

  public static DefaultApiConfigurationResolver newInstance(Context context) {
    return new DefaultApiConfigurationResolver(context);
  }
}
