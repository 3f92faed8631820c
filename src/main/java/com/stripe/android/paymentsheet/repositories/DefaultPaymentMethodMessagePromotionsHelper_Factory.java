/*
 * Builds DefaultPaymentMethodMessagePromotionsHelper objects from four stored holders: a Stripe
 * repository, a coroutine scope, a coroutine context and an event reporter. create keeps the
 * holders. Each get call reads the current value from every holder and passes them, in constructor
 * order, to newInstance.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPaymentMethodMessagePromotionsHelper_Factory implements h_2 {
  private final h_2<StripeRepository> stripeRepositoryProvider;

  private final h_2<CoroutineScope> viewModelScopeProvider;

  private final h_2<CoroutineContext> workContextProvider;

  private final h_2<EventReporter> eventReporterProvider;

  private DefaultPaymentMethodMessagePromotionsHelper_Factory(
      h_2<StripeRepository> stripeRepositoryProvider,
      h_2<CoroutineScope> viewModelScopeProvider,
      h_2<CoroutineContext> workContextProvider,
      h_2<EventReporter> eventReporterProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.workContextProvider = workContextProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public DefaultPaymentMethodMessagePromotionsHelper get() {
    // Every holder is read on each call, so each helper gets whatever values the holders return at
    // that moment.
    return newInstance(stripeRepositoryProvider.get(), viewModelScopeProvider.get(), workContextProvider.get(), eventReporterProvider.get());
  }

  public static DefaultPaymentMethodMessagePromotionsHelper_Factory create(
      h_2<StripeRepository> stripeRepositoryProvider,
      h_2<CoroutineScope> viewModelScopeProvider,
      h_2<CoroutineContext> workContextProvider,
      h_2<EventReporter> eventReporterProvider) {
    return new DefaultPaymentMethodMessagePromotionsHelper_Factory(stripeRepositoryProvider, viewModelScopeProvider, workContextProvider, eventReporterProvider);
  }

  /**
   * Calls the constructor with no checks. The scope and the context have different types, so
   * swapping them at a call site fails to compile.
   */
  public static DefaultPaymentMethodMessagePromotionsHelper newInstance(
      StripeRepository stripeRepository, CoroutineScope viewModelScope,
      CoroutineContext workContext, EventReporter eventReporter) {
    return new DefaultPaymentMethodMessagePromotionsHelper(stripeRepository, viewModelScope, workContext, eventReporter);
  }
}
