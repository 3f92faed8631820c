/*
 * Creates DefaultPdolBuilder objects for dependency injection. Each get() reads a set of
 * TagValueProducer objects from the wrapped provider and passes it to the constructor through
 * newInstance.
 */
package com.stripe.android.common.nfcscan.scanner.apdu.pdol;

import dagger.internal.Provider;

import java.util.Set;

public final class DefaultPdolBuilder_Factory implements Provider<DefaultPdolBuilder> {
  private final Provider<Set<TagValueProducer>> tagValueProducersProvider;

  /**
   * The constructor is private, so callers go through create(). The provider is stored as given
   * and read only when get() runs.
   */
  private DefaultPdolBuilder_Factory(Provider<Set<TagValueProducer>> tagValueProducersProvider) {
    this.tagValueProducersProvider = tagValueProducersProvider;
  }

  @Override
  public DefaultPdolBuilder get() {
    // The set is fetched again on every call, so each builder receives whatever the provider
    // returns at that moment.
    return newInstance(tagValueProducersProvider.get());
  }

  public static DefaultPdolBuilder_Factory create(
      Provider<Set<TagValueProducer>> tagValueProducersProvider) {
    return new DefaultPdolBuilder_Factory(tagValueProducersProvider);
  }

  public static DefaultPdolBuilder newInstance(Set<TagValueProducer> tagValueProducers) {
    return new DefaultPdolBuilder(tagValueProducers);
  }
}
