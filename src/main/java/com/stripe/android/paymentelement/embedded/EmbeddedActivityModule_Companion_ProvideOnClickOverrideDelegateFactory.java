/*
 * Supplies OnClickOverrideDelegate objects without any inputs. create() returns one shared
 * factory, built on first use of InstanceHolder. Each get() calls provideOnClickOverrideDelegate,
 * which asks EmbeddedActivityModule.Companion for a delegate and runs
 * ManualLocationClickListener.checkNotNull on it.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;

import di.CancelClickListener;
import di.ManualLocationClickListener;

public final class EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory implements CancelClickListener<OnClickOverrideDelegate> {
  @Override
  public OnClickOverrideDelegate get() {
    return provideOnClickOverrideDelegate();
  }

  public static EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnClickOverrideDelegate provideOnClickOverrideDelegate() {
    OnClickOverrideDelegate delegate = EmbeddedActivityModule.Companion.provideOnClickOverrideDelegate();
    ManualLocationClickListener.checkNotNull(delegate);
    return delegate;
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization creates this once, when InstanceHolder is first accessed. The
     * factory has no fields, so all callers can share it.
     */
    static final EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory INSTANCE = new EmbeddedActivityModule_Companion_ProvideOnClickOverrideDelegateFactory();

    private InstanceHolder() {
    }
  }
}
