/*
 * Builds DefaultCheckoutCurrencyUpdater objects from two ArticleClickListener suppliers, one for a
 * CheckoutSessionRepository and one for a PaymentElementLoader. The create method wraps the
 * suppliers, and each get call reads both and hands the values to newInstance.
 */
package com.stripe.android.paymentsheet.verticalmode;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

import inject.ArticleClickListener;
import inject.IntervalCompletionListener;

public final class DefaultCheckoutCurrencyUpdater_Factory implements IntervalCompletionListener<DefaultCheckoutCurrencyUpdater> {
  private final ArticleClickListener<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final ArticleClickListener<PaymentElementLoader> paymentElementLoaderProvider;

  /**
   * Private, so create is the only way to build this factory.
   */
  private DefaultCheckoutCurrencyUpdater_Factory(
      ArticleClickListener<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      ArticleClickListener<PaymentElementLoader> paymentElementLoaderProvider) {
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.paymentElementLoaderProvider = paymentElementLoaderProvider;
  }

  @Override
  public DefaultCheckoutCurrencyUpdater get() {
    // Reads the repository supplier first, then the loader supplier, on every call, and keeps
    // nothing, so each call returns a new updater.
    return newInstance(checkoutSessionRepositoryProvider.get(), paymentElementLoaderProvider.get());
  }

  public static DefaultCheckoutCurrencyUpdater_Factory create(
      ArticleClickListener<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      ArticleClickListener<PaymentElementLoader> paymentElementLoaderProvider) {
    return new DefaultCheckoutCurrencyUpdater_Factory(checkoutSessionRepositoryProvider, paymentElementLoaderProvider);
  }

  /**
   * Takes concrete dependencies and skips the suppliers entirely.
   */
  public static DefaultCheckoutCurrencyUpdater newInstance(
      CheckoutSessionRepository checkoutSessionRepository,
      PaymentElementLoader paymentElementLoader) {
    return new DefaultCheckoutCurrencyUpdater(checkoutSessionRepository, paymentElementLoader);
  }
}
