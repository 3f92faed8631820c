/*
 * Builds a DefaultPaymentOptionCardArtProvider from an ImageOptimizer provider. Each get()
 * resolves the optimizer and passes it to newInstance, which calls the constructor.
 */
package com.stripe.android.paymentsheet;

import com.stripe.android.uicore.image.ImageOptimizer;

import fc.j_2;
import fc.e_2;

public final class DefaultPaymentOptionCardArtProvider_Factory implements e_2<DefaultPaymentOptionCardArtProvider> {
  private final j_2<ImageOptimizer> imageOptimizerProvider;

  private DefaultPaymentOptionCardArtProvider_Factory(
      j_2<ImageOptimizer> imageOptimizerProvider) {
    this.imageOptimizerProvider = imageOptimizerProvider;
  }

  /**
   * Returns a new card art provider on every call, built with whatever optimizer the provider
   * returns at that moment.
   */
  @Override
  public DefaultPaymentOptionCardArtProvider get() {
    return newInstance(imageOptimizerProvider.get());
  }

  public static DefaultPaymentOptionCardArtProvider_Factory create(
      j_2<ImageOptimizer> imageOptimizerProvider) {
    return new DefaultPaymentOptionCardArtProvider_Factory(imageOptimizerProvider);
  }

  public static DefaultPaymentOptionCardArtProvider newInstance(ImageOptimizer imageOptimizer) {
    return new DefaultPaymentOptionCardArtProvider(imageOptimizer);
  }
}
