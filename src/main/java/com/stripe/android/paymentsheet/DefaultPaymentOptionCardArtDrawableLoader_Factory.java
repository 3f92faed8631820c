/*
 * Builds a DefaultPaymentOptionCardArtDrawableLoader from four providers: card art provider, image
 * loader, error reporter and Context. create stores the providers, and each get() resolves all
 * four in that order and passes them to newInstance, which calls the constructor. newInstance can
 * also be called directly with ready values.
 */
package com.stripe.android.paymentsheet;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.uicore.image.StripeImageLoader;

import fc.j_2;
import fc.e_2;

public final class DefaultPaymentOptionCardArtDrawableLoader_Factory implements e_2<DefaultPaymentOptionCardArtDrawableLoader> {
  private final j_2<PaymentOptionCardArtProvider> paymentOptionCardArtProvider;

  private final j_2<StripeImageLoader> imageLoaderProvider;

  private final j_2<ErrorReporter> errorReporterProvider;

  private final j_2<Context> contextProvider;

  private DefaultPaymentOptionCardArtDrawableLoader_Factory(
      j_2<PaymentOptionCardArtProvider> paymentOptionCardArtProvider,
      j_2<StripeImageLoader> imageLoaderProvider,
      j_2<ErrorReporter> errorReporterProvider,
      j_2<Context> contextProvider) {
    this.paymentOptionCardArtProvider = paymentOptionCardArtProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new loader is built on every call. The four get() calls run left to right, so an exception
   * from the image loader provider stops the error reporter and Context from being fetched.
   */
  @Override
  public DefaultPaymentOptionCardArtDrawableLoader get() {
    return newInstance(paymentOptionCardArtProvider.get(), imageLoaderProvider.get(), errorReporterProvider.get(), contextProvider.get());
  }

  public static DefaultPaymentOptionCardArtDrawableLoader_Factory create(
      j_2<PaymentOptionCardArtProvider> paymentOptionCardArtProvider,
      j_2<StripeImageLoader> imageLoaderProvider,
      j_2<ErrorReporter> errorReporterProvider,
      j_2<Context> contextProvider) {
    return new DefaultPaymentOptionCardArtDrawableLoader_Factory(paymentOptionCardArtProvider, imageLoaderProvider, errorReporterProvider, contextProvider);
  }

  /**
   * Passes the four arguments to the constructor in the same order it declares them, so changing
   * that constructor's parameter order requires changing this call.
   */
  public static DefaultPaymentOptionCardArtDrawableLoader newInstance(
      PaymentOptionCardArtProvider paymentOptionCardArtProvider, StripeImageLoader imageLoader,
      ErrorReporter errorReporter, Context context) {
    return new DefaultPaymentOptionCardArtDrawableLoader(paymentOptionCardArtProvider, imageLoader, errorReporter, context);
  }
}
