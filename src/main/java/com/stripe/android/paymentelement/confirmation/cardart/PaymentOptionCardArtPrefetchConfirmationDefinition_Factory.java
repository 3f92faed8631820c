/*
 * Builds PaymentOptionCardArtPrefetchConfirmationDefinition objects from five j_2 holders: an
 * image loader, a coroutine scope, a card art provider, a work CoroutineContext and an
 * ErrorReporter. create stores the five holders. get reads each holder once, in that order, and
 * passes the values to newInstance, which calls the constructor with the same argument order. The
 * constructor is private, so other code builds the factory only through create.
 */
package com.stripe.android.paymentelement.confirmation.cardart;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.PaymentOptionCardArtProvider;
import com.stripe.android.uicore.image.StripeImageLoader;

import fc.e_2;
import fc.j_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentOptionCardArtPrefetchConfirmationDefinition_Factory implements e_2<PaymentOptionCardArtPrefetchConfirmationDefinition> {
  private final j_2<StripeImageLoader> imageLoaderProvider;

  private final j_2<CoroutineScope> coroutineScopeProvider;

  private final j_2<PaymentOptionCardArtProvider> paymentOptionCardArtProvider;

  /**
   * Holds the CoroutineContext passed to the definition as its work context, kept apart from the
   * CoroutineScope in coroutineScopeProvider.
   */
  private final j_2<CoroutineContext> workContextProvider;

  private final j_2<ErrorReporter> errorReporterProvider;

  private PaymentOptionCardArtPrefetchConfirmationDefinition_Factory(
      j_2<StripeImageLoader> imageLoaderProvider,
      j_2<CoroutineScope> coroutineScopeProvider,
      j_2<PaymentOptionCardArtProvider> paymentOptionCardArtProvider,
      j_2<CoroutineContext> workContextProvider,
      j_2<ErrorReporter> errorReporterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.paymentOptionCardArtProvider = paymentOptionCardArtProvider;
    this.workContextProvider = workContextProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public PaymentOptionCardArtPrefetchConfirmationDefinition get() {
    // Reads all five j_2 holders again on every call and constructs a new definition each time.
    // The arguments follow the constructor's parameter order.
    return newInstance(imageLoaderProvider.get(), coroutineScopeProvider.get(), paymentOptionCardArtProvider.get(), workContextProvider.get(), errorReporterProvider.get());
  }

  public static PaymentOptionCardArtPrefetchConfirmationDefinition_Factory create(
      j_2<StripeImageLoader> imageLoaderProvider,
      j_2<CoroutineScope> coroutineScopeProvider,
      j_2<PaymentOptionCardArtProvider> paymentOptionCardArtProvider,
      j_2<CoroutineContext> workContextProvider,
      j_2<ErrorReporter> errorReporterProvider) {
    return new PaymentOptionCardArtPrefetchConfirmationDefinition_Factory(imageLoaderProvider, coroutineScopeProvider, paymentOptionCardArtProvider, workContextProvider, errorReporterProvider);
  }

  /**
   * A static path that skips the j_2 holders, for callers that already hold the five values.
   */
  public static PaymentOptionCardArtPrefetchConfirmationDefinition newInstance(
      StripeImageLoader imageLoader, CoroutineScope coroutineScope,
      PaymentOptionCardArtProvider paymentOptionCardArtProvider, CoroutineContext workContext,
      ErrorReporter errorReporter) {
    return new PaymentOptionCardArtPrefetchConfirmationDefinition(imageLoader, coroutineScope, paymentOptionCardArtProvider, workContext, errorReporter);
  }
}
