/*
 * Supplies SepaMandateConfirmationDefinition objects through one shared factory that holds no
 * state. create() always returns that same factory, and each get() calls newInstance(), which
 * builds a new definition with no arguments.
 */
package com.stripe.android.paymentelement.confirmation.sepa;

import di.CancelClickListener;

public final class SepaMandateConfirmationDefinition_Factory implements CancelClickListener<SepaMandateConfirmationDefinition> {
  @Override
  public SepaMandateConfirmationDefinition get() {
    return newInstance();
  }

  public static SepaMandateConfirmationDefinition_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SepaMandateConfirmationDefinition newInstance() {
    return new SepaMandateConfirmationDefinition();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization creates this once, the first time InstanceHolder is touched, so
     * every create() call returns this object.
     */
    static final SepaMandateConfirmationDefinition_Factory INSTANCE = new SepaMandateConfirmationDefinition_Factory();

    private InstanceHolder() {
    }
  }
}
