/*
 * Assembles InternalGooglePayPaymentMethodLauncher objects from two kinds of input. The API key,
 * lifecycle owner, activity result launcher and payment data update callback are passed by the
 * caller on each get. The analytics request factory and executor come from suppliers stored at
 * create time. The class does not implement CancelClickListener, because its get needs four
 * call-site arguments, so callers use it directly.
 */
package com.stripe.android.googlepaylauncher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import di.CancelClickListener;

public final class InternalGooglePayPaymentMethodLauncher_Factory {
  private final CancelClickListener<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  private final CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private InternalGooglePayPaymentMethodLauncher_Factory(
      CancelClickListener<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider,
      CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider) {
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
  }

  /**
   * Call-site values come first and supplier values last, matching newInstance. Both analytics
   * suppliers are queried on every call, so each launcher gets whatever they return at that
   * moment.
   */
  public InternalGooglePayPaymentMethodLauncher get(String apiKey, LifecycleOwner lifecycleOwner,
      ActivityResultLauncher<GooglePayPaymentMethodLauncherContractV2.Args> activityResultLauncher,
      GooglePayPaymentDataUpdateCallback shippingAddressSelectionFlowHandler) {
    return newInstance(apiKey, lifecycleOwner, activityResultLauncher, shippingAddressSelectionFlowHandler, paymentAnalyticsRequestFactoryProvider.get(), analyticsRequestExecutorProvider.get());
  }

  public static InternalGooglePayPaymentMethodLauncher_Factory create(
      CancelClickListener<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider,
      CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider) {
    return new InternalGooglePayPaymentMethodLauncher_Factory(paymentAnalyticsRequestFactoryProvider, analyticsRequestExecutorProvider);
  }

  /**
   * The static construction path used by get. A caller holding all six values can build a launcher
   * without a factory instance.
   */
  public static InternalGooglePayPaymentMethodLauncher newInstance(String apiKey,
      LifecycleOwner lifecycleOwner,
      ActivityResultLauncher<GooglePayPaymentMethodLauncherContractV2.Args> activityResultLauncher,
      GooglePayPaymentDataUpdateCallback shippingAddressSelectionFlowHandler,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory,
      AnalyticsRequestExecutor analyticsRequestExecutor) {
    return new InternalGooglePayPaymentMethodLauncher(apiKey, lifecycleOwner, activityResultLauncher, shippingAddressSelectionFlowHandler, paymentAnalyticsRequestFactory, analyticsRequestExecutor);
  }
}
