/*
 * Builds SheetTaxRegionUpdater objects from one held h_2 reference to a
 * CheckoutSessionTaxRegionUpdater. create only stores the reference, and get reads it and builds a
 * new updater through newInstance on every call.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;

import hk.h_2;

public final class SheetTaxRegionUpdater_Factory implements h_2<SheetTaxRegionUpdater> {
  private final h_2<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider;

  private SheetTaxRegionUpdater_Factory(
      h_2<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider) {
    this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
  }

  @Override
  public SheetTaxRegionUpdater get() {
    // The reference is read here rather than in create, so each build fetches the tax region
    // updater at that moment.
    return newInstance(taxRegionUpdaterProvider.get());
  }

  public static SheetTaxRegionUpdater_Factory create(
      h_2<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider) {
    return new SheetTaxRegionUpdater_Factory(taxRegionUpdaterProvider);
  }

  public static SheetTaxRegionUpdater newInstance(
      CheckoutSessionTaxRegionUpdater taxRegionUpdater) {
    return new SheetTaxRegionUpdater(taxRegionUpdater);
  }
}
