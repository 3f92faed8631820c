/*
 * Builds a StripeImageLoader from a Context obtained through the injected provider. It delegates
 * to CheckoutModule.INSTANCE and passes the loader through g_2.b before returning it.
 */
package com.stripe.android.checkout.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import hk.g_2;
import hk.h_2;

public final class CheckoutModule_ProvideStripeImageLoaderFactory implements h_2<StripeImageLoader> {
  private final h_2<Context> contextProvider;

  private CheckoutModule_ProvideStripeImageLoaderFactory(
      h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    // This factory keeps no cached loader, so each get() fetches the context and calls the module
    // again.
    return provideStripeImageLoader(contextProvider.get());
  }

  public static CheckoutModule_ProvideStripeImageLoaderFactory create(
      h_2<Context> contextProvider) {
    return new CheckoutModule_ProvideStripeImageLoaderFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context, with the same g_2.b step as get().
   */
  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader loader = CheckoutModule.INSTANCE.provideStripeImageLoader(context);
    g_2.b(loader);
    return loader;
  }
}
