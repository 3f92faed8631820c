/*
 * Exposes the TagValueProducer set declared on PdolModule's companion as a Provider. All users of
 * create() share one factory instance, and its get() simply forwards to the static
 * providesProducers().
 */
package com.stripe.android.common.nfcscan.scanner.apdu.pdol;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class PdolModule_Companion_ProvidesProducersFactory implements Provider<Set<TagValueProducer>> {
  @Override
  public Set<TagValueProducer> get() {
    return providesProducers();
  }

  public static PdolModule_Companion_ProvidesProducersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<TagValueProducer> providesProducers() {
    Set<TagValueProducer> producers = PdolModule.Companion.providesProducers();
    // The module's result is passed to Preconditions.b before it is returned, both for get() and
    // for direct static callers.
    Preconditions.b(producers);
    return producers;
  }

  /**
   * The holder builds the shared factory once, when InstanceHolder is first loaded.
   */
  public static final class InstanceHolder {
    static final PdolModule_Companion_ProvidesProducersFactory INSTANCE = new PdolModule_Companion_ProvidesProducersFactory();

    private InstanceHolder() {}
  }
}
