/*
 * Makes a DefaultEmbeddedFormScreenFactory around an EmbeddedNavigator.Screen.Form.Factory: create
 * wraps the source of that factory, get() reads it once per call, and newInstance passes it to the
 * constructor.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import hk.CancelClickListener;

public final class DefaultEmbeddedFormScreenFactory_Factory implements CancelClickListener<DefaultEmbeddedFormScreenFactory> {
  private final CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> formFactoryProvider;

  private DefaultEmbeddedFormScreenFactory_Factory(
      CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> formFactoryProvider) {
    this.formFactoryProvider = formFactoryProvider;
  }

  @Override
  public DefaultEmbeddedFormScreenFactory get() {
    // A new DefaultEmbeddedFormScreenFactory is built on every call; nothing in this class caches
    // it.
    return newInstance(formFactoryProvider.get());
  }

  public static DefaultEmbeddedFormScreenFactory_Factory create(
      CancelClickListener<EmbeddedNavigator.Screen.Form.Factory> formFactoryProvider) {
    return new DefaultEmbeddedFormScreenFactory_Factory(formFactoryProvider);
  }

  public static DefaultEmbeddedFormScreenFactory newInstance(
      EmbeddedNavigator.Screen.Form.Factory formFactory) {
    return new DefaultEmbeddedFormScreenFactory(formFactory);
  }
}
