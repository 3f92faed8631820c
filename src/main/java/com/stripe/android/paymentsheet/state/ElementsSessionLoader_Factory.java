/*
 * Builds ElementsSessionLoader objects, each given the ElementsSessionRepository that a stored
 * holder supplies.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;

import hk.h_2;

public final class ElementsSessionLoader_Factory implements h_2 {
  private final h_2<ElementsSessionRepository> elementsSessionRepositoryProvider;

  private ElementsSessionLoader_Factory(
      h_2<ElementsSessionRepository> elementsSessionRepositoryProvider) {
    this.elementsSessionRepositoryProvider = elementsSessionRepositoryProvider;
  }

  @Override
  public ElementsSessionLoader get() {
    // The repository is read from the holder on every call, so each loader receives the value the
    // holder returns at that time.
    return newInstance(elementsSessionRepositoryProvider.get());
  }

  public static ElementsSessionLoader_Factory create(
      h_2<ElementsSessionRepository> elementsSessionRepositoryProvider) {
    return new ElementsSessionLoader_Factory(elementsSessionRepositoryProvider);
  }

  public static ElementsSessionLoader newInstance(
      ElementsSessionRepository elementsSessionRepository) {
    return new ElementsSessionLoader(elementsSessionRepository);
  }
}
