/*
 * Exposes the payment method metadata state flow of the payment sheet view model as its own
 * injectable value. get() resolves the view model from its provider and passes it to the companion
 * method, which produces the flow. The result is null-checked before it is returned. Each get()
 * resolves the view model provider again, so which view model is used depends on how that provider
 * is scoped.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.StateFlow;

public final class PaymentSheetLauncherModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements Provider<StateFlow<PaymentMethodMetadata>> {
  private final Provider<PaymentSheetViewModel> viewModelProvider;

  private PaymentSheetLauncherModule_Companion_ProvidePaymentMethodMetadataFlowFactory(
      Provider<PaymentSheetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StateFlow<PaymentMethodMetadata> get() {
    return providePaymentMethodMetadataFlow(viewModelProvider.get());
  }

  public static PaymentSheetLauncherModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(
      Provider<PaymentSheetViewModel> viewModelProvider) {
    return new PaymentSheetLauncherModule_Companion_ProvidePaymentMethodMetadataFlowFactory(viewModelProvider);
  }

  public static StateFlow<PaymentMethodMetadata> providePaymentMethodMetadataFlow(
      PaymentSheetViewModel viewModel) {
    StateFlow<PaymentMethodMetadata> flow = PaymentSheetLauncherModule.Companion.providePaymentMethodMetadataFlow(viewModel);
    // Throws NullPointerException if no flow is returned, rather than handing null to an injection
    // site.
    Preconditions.checkNotNullFromProvides(flow);
    return flow;
  }
}
