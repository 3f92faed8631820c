/*
 * Builds the image loader for the payment sheet launcher from an Android Context. get() resolves
 * the context and delegates to the companion method. Nothing is cached, so each get() yields
 * whatever the companion returns for that call.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory implements Provider<StripeImageLoader> {
  private final Provider<Context> contextProvider;

  private PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    return provideStripeImageLoader(contextProvider.get());
  }

  public static PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new PaymentSheetLauncherModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader loader = PaymentSheetLauncherModule.Companion.provideStripeImageLoader(context);
    // A null loader causes NullPointerException here rather than at a later use.
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
