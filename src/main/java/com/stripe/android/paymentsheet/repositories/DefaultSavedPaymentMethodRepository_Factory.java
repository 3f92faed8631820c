/*
 * Builds DefaultSavedPaymentMethodRepository objects from holders for a customer repository, a
 * checkout-session repository, client parameters and an API configuration state. create stores the
 * holders. Each get call reads values from the first three and forwards the fourth holder itself
 * to newInstance, which calls the repository constructor.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.ApiConfiguration;

import hk.h_2;

import vk.a_2;

public final class DefaultSavedPaymentMethodRepository_Factory implements h_2 {
  private final h_2<CustomerRepository> customerRepositoryProvider;

  private final h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider;

  private final h_2<ApiConfiguration.State> apiConfigurationProvider;

  private DefaultSavedPaymentMethodRepository_Factory(
      h_2<CustomerRepository> customerRepositoryProvider,
      h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      h_2<ApiConfiguration.State> apiConfigurationProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.elementsSessionClientParamsProvider = elementsSessionClientParamsProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public DefaultSavedPaymentMethodRepository get() {
    // No configuration state is read here, because the API configuration holder is passed on
    // without calling get. The other three values are read again on each call.
    return newInstance(customerRepositoryProvider.get(), checkoutSessionRepositoryProvider.get(), elementsSessionClientParamsProvider.get(), apiConfigurationProvider);
  }

  public static DefaultSavedPaymentMethodRepository_Factory create(
      h_2<CustomerRepository> customerRepositoryProvider,
      h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      h_2<ApiConfiguration.State> apiConfigurationProvider) {
    return new DefaultSavedPaymentMethodRepository_Factory(customerRepositoryProvider, checkoutSessionRepositoryProvider, elementsSessionClientParamsProvider, apiConfigurationProvider);
  }

  /**
   * The last parameter is an a_2 holder rather than a state value, which is why get can pass its
   * field unchanged.
   */
  public static DefaultSavedPaymentMethodRepository newInstance(
      CustomerRepository customerRepository, CheckoutSessionRepository checkoutSessionRepository,
      ElementsSessionClientParams elementsSessionClientParams,
      a_2<ApiConfiguration.State> apiConfiguration) {
    return new DefaultSavedPaymentMethodRepository(customerRepository, checkoutSessionRepository, elementsSessionClientParams, apiConfiguration);
  }
}
