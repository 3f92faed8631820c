/*
 * Builds FlagImageRepository objects from an image loader source and a display density source. The
 * density is held boxed as Float but passed to the constructor as a primitive float.
 */
package com.stripe.android.checkout;

import com.stripe.android.uicore.image.StripeImageLoader;

import hk.h_2;

public final class FlagImageRepository_Factory implements h_2 {
  private final h_2<StripeImageLoader> imageLoaderProvider;

  /**
   * The source yields a boxed Float, while newInstance takes a primitive float. The conversion
   * happens at the get() call.
   */
  private final h_2<Float> displayDensityProvider;

  private FlagImageRepository_Factory(h_2<StripeImageLoader> imageLoaderProvider,
      h_2<Float> displayDensityProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.displayDensityProvider = displayDensityProvider;
  }

  @Override
  public FlagImageRepository get() {
    // The Float from displayDensityProvider is auto-unboxed to fit newInstance's float parameter.
    // For example, a returned 2.0f arrives as 2.0. A null value throws NullPointerException here,
    // before any repository is built.
    return newInstance(imageLoaderProvider.get(), displayDensityProvider.get());
  }

  public static FlagImageRepository_Factory create(h_2<StripeImageLoader> imageLoaderProvider,
      h_2<Float> displayDensityProvider) {
    return new FlagImageRepository_Factory(imageLoaderProvider, displayDensityProvider);
  }

  /**
   * The float parameter means direct callers cannot pass null here, unlike calls through get().
   */
  public static FlagImageRepository newInstance(StripeImageLoader imageLoader,
      float displayDensity) {
    return new FlagImageRepository(imageLoader, displayDensity);
  }
}
