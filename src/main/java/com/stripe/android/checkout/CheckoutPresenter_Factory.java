/*
 * Builds CheckoutPresenter objects. Its four UI elements (payment, currency selector, shipping
 * address and express checkout) are passed as Lazy wrappers, and the CheckoutConfirmationPerformer
 * is passed as its provider. get() does not itself call get() on any of its five providers. It
 * wraps four of them with DoubleCheck.lazy and forwards the fifth unchanged. Each get() still
 * constructs a new presenter.
 */
package com.stripe.android.checkout;

import com.stripe.android.elements.CurrencySelectorElement;
import com.stripe.android.elements.ExpressCheckoutElement;
import com.stripe.android.elements.PaymentElement;
import com.stripe.android.elements.ShippingAddressElement;

import hk.DoubleCheck;
import hk.Provider;

import wj.Lazy;

public final class CheckoutPresenter_Factory implements Provider<CheckoutPresenter> {
  private final Provider<PaymentElement> paymentElementProvider;

  private final Provider<CurrencySelectorElement> currencySelectorElementProvider;

  private final Provider<ShippingAddressElement> shippingAddressElementProvider;

  private final Provider<ExpressCheckoutElement> expressCheckoutElementProvider;

  /**
   * Unlike the four element providers, this one is not wrapped in a Lazy. The same provider object
   * is handed to the presenter.
   */
  private final Provider<CheckoutConfirmationPerformer> checkoutConfirmationPerformerProvider;

  @Override
  public CheckoutPresenter get() {
    // Each DoubleCheck.lazy call wraps one element provider in the order payment, currency
    // selector, shipping address, express checkout, matching the parameters of newInstance.
    return newInstance(DoubleCheck.lazy(paymentElementProvider), DoubleCheck.lazy(currencySelectorElementProvider), DoubleCheck.lazy(shippingAddressElementProvider), DoubleCheck.lazy(expressCheckoutElementProvider), checkoutConfirmationPerformerProvider);
  }

  private CheckoutPresenter_Factory(Provider<PaymentElement> paymentElementProvider,
      Provider<CurrencySelectorElement> currencySelectorElementProvider,
      Provider<ShippingAddressElement> shippingAddressElementProvider,
      Provider<ExpressCheckoutElement> expressCheckoutElementProvider,
      Provider<CheckoutConfirmationPerformer> checkoutConfirmationPerformerProvider) {
    this.paymentElementProvider = paymentElementProvider;
    this.currencySelectorElementProvider = currencySelectorElementProvider;
    this.shippingAddressElementProvider = shippingAddressElementProvider;
    this.expressCheckoutElementProvider = expressCheckoutElementProvider;
    this.checkoutConfirmationPerformerProvider = checkoutConfirmationPerformerProvider;
  }

  public static CheckoutPresenter_Factory create(
      Provider<PaymentElement> paymentElementProvider,
      Provider<CurrencySelectorElement> currencySelectorElementProvider,
      Provider<ShippingAddressElement> shippingAddressElementProvider,
      Provider<ExpressCheckoutElement> expressCheckoutElementProvider,
      Provider<CheckoutConfirmationPerformer> checkoutConfirmationPerformerProvider) {
    return new CheckoutPresenter_Factory(paymentElementProvider, currencySelectorElementProvider, shippingAddressElementProvider, expressCheckoutElementProvider, checkoutConfirmationPerformerProvider);
  }

  /**
   * The performer parameter is typed vk.Provider while the field is hk.Provider. get() compiles
   * only because the field's type is assignable to this parameter type.
   */
  public static CheckoutPresenter newInstance(Lazy<PaymentElement> paymentElement,
      Lazy<CurrencySelectorElement> currencySelectorElement,
      Lazy<ShippingAddressElement> shippingAddressElement,
      Lazy<ExpressCheckoutElement> expressCheckoutElement,
      vk.Provider<CheckoutConfirmationPerformer> checkoutConfirmationPerformer) {
    return new CheckoutPresenter(paymentElement, currencySelectorElement, shippingAddressElement, expressCheckoutElement, checkoutConfirmationPerformer);
  }
}
