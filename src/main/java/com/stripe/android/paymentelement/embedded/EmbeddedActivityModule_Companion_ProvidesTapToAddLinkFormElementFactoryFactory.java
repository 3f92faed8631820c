/*
 * Supplies a LinkFormElementFactory that needs no inputs, so the provider itself is kept as one
 * shared instance. create returns that instance, and get, like the static method, asks
 * EmbeddedActivityModule.Companion for a factory and runs it through g_2.b.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.common.spms.LinkFormElementFactory;

import hk.g_2;
import hk.h_2;

public final class EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements h_2<LinkFormElementFactory> {
  @Override
  public LinkFormElementFactory get() {
    return providesTapToAddLinkFormElementFactory();
  }

  public static EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory() {
    LinkFormElementFactory factory = EmbeddedActivityModule.Companion.providesTapToAddLinkFormElementFactory();
    g_2.b(factory);
    return factory;
  }

  public static final class InstanceHolder {
    /**
     * Java initializes InstanceHolder, and with it INSTANCE, on its first use, so this object is
     * built once and only when create is first called.
     */
    static final EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory INSTANCE = new EmbeddedActivityModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory();

    private InstanceHolder() {}
  }
}
