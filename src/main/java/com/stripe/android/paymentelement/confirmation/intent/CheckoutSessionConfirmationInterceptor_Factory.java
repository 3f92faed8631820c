/*
 * Builds CheckoutSessionConfirmationInterceptor objects by combining three per-call values
 * (integration, customer and client attribution metadata) with four dependencies taken from
 * ArticleClickListener providers. create only stores the providers. get reads each provider at the
 * moment an interceptor is requested and passes all seven values to newInstance, which calls the
 * constructor. The factory holds the providers but no dependency values, so each interceptor gets
 * whatever the providers return at that time.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import fc.ArticleClickListener;

public final class CheckoutSessionConfirmationInterceptor_Factory {
  private final ArticleClickListener<Context> contextProvider;

  private final ArticleClickListener<StripeRepository> stripeRepositoryProvider;

  private final ArticleClickListener<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final ArticleClickListener<ApiRequest.Options> requestOptionsProvider;

  /**
   * Private, so instances come only from create, which passes the four providers through
   * unchanged.
   */
  private CheckoutSessionConfirmationInterceptor_Factory(
      ArticleClickListener<Context> contextProvider,
      ArticleClickListener<StripeRepository> stripeRepositoryProvider,
      ArticleClickListener<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      ArticleClickListener<ApiRequest.Options> requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  public static CheckoutSessionConfirmationInterceptor_Factory create(
      ArticleClickListener<Context> contextProvider,
      ArticleClickListener<StripeRepository> stripeRepositoryProvider,
      ArticleClickListener<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      ArticleClickListener<ApiRequest.Options> requestOptionsProvider) {
    return new CheckoutSessionConfirmationInterceptor_Factory(contextProvider, stripeRepositoryProvider, checkoutSessionRepositoryProvider, requestOptionsProvider);
  }

  /**
   * Arguments are ordered as the constructor expects: the three metadata values first, then
   * context, Stripe repository, checkout-session repository and request options. Reordering
   * parameters of the same type here would wire the wrong dependency without a compile error only
   * if types matched, so keep the order aligned with the constructor.
   */
  public static CheckoutSessionConfirmationInterceptor newInstance(
      IntegrationMetadata.CheckoutSession integrationMetadata, CustomerMetadata customerMetadata,
      ClientAttributionMetadata clientAttributionMetadata, Context context,
      StripeRepository stripeRepository, CheckoutSessionRepository checkoutSessionRepository,
      ApiRequest.Options requestOptions) {
    return new CheckoutSessionConfirmationInterceptor(integrationMetadata, customerMetadata, clientAttributionMetadata, context, stripeRepository, checkoutSessionRepository, requestOptions);
  }

  public CheckoutSessionConfirmationInterceptor get(
      IntegrationMetadata.CheckoutSession integrationMetadata, CustomerMetadata customerMetadata,
      ClientAttributionMetadata clientAttributionMetadata) {
    // Each of the four providers is queried again on every call rather than once at construction,
    // so two interceptors made by one factory may receive different dependency objects if a
    // provider returns new ones.
    return newInstance(integrationMetadata, customerMetadata, clientAttributionMetadata, contextProvider.get(), stripeRepositoryProvider.get(), checkoutSessionRepositoryProvider.get(), requestOptionsProvider.get());
  }
}
