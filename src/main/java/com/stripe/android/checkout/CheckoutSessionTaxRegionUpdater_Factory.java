/*
 * Creates CheckoutSessionTaxRegionUpdater objects, each wrapping a CheckoutSessionRepository taken
 * from the single stored provider. get() queries that provider and constructs a new updater every
 * time. Its constructor is private, so create is the only way to build the factory.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import hk.Provider;

public final class CheckoutSessionTaxRegionUpdater_Factory implements Provider<CheckoutSessionTaxRegionUpdater> {
  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  @Override
  public CheckoutSessionTaxRegionUpdater get() {
    return newInstance(checkoutSessionRepositoryProvider.get());
  }

  private CheckoutSessionTaxRegionUpdater_Factory(
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider) {
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
  }

  public static CheckoutSessionTaxRegionUpdater_Factory create(
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider) {
    return new CheckoutSessionTaxRegionUpdater_Factory(checkoutSessionRepositoryProvider);
  }

  /**
   * Direct construction from a repository the caller already has; get() uses the same call.
   */
  public static CheckoutSessionTaxRegionUpdater newInstance(
      CheckoutSessionRepository checkoutSessionRepository) {
    return new CheckoutSessionTaxRegionUpdater(checkoutSessionRepository);
  }
}
