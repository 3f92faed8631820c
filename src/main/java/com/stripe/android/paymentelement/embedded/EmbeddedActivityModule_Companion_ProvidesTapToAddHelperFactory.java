/*
 * Supplies a TapToAddHelper by collecting seven inputs from h_2 providers and handing them to
 * EmbeddedActivityModule.Companion.providesTapToAddHelper. The constructor is private, so callers
 * obtain the factory through create and then call get. get reads every provider at the moment it
 * is called, not when the factory is made. The static providesTapToAddHelper can also be called
 * directly with ready values; like get, it runs the module's result through g_2.b before returning
 * it.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory implements h_2<TapToAddHelper> {
  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final h_2<TapToAddHelper.Factory> tapToAddHelperFactoryProvider;

  private final h_2<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  private final h_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

  /**
   * A boxed Integer rather than an int; the value reaches the module method as it came from the
   * provider, with no unboxing in this class.
   */
  private final h_2<Integer> statusBarColorProvider;

  private EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<EmbeddedPaymentElement.Configuration> configurationProvider,
      h_2<TapToAddHelper.Factory> tapToAddHelperFactoryProvider,
      h_2<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      h_2<Integer> statusBarColorProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.configurationProvider = configurationProvider;
    this.tapToAddHelperFactoryProvider = tapToAddHelperFactoryProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public TapToAddHelper get() {
    // Providers are read left to right, in the order the module method declares its parameters.
    // Each call reads them all again and returns whatever the module gives for those values;
    // nothing is kept between calls here.
    return providesTapToAddHelper(coroutineScopeProvider.get(), configurationProvider.get(), tapToAddHelperFactoryProvider.get(), embeddedSelectionHolderProvider.get(), customerStateHolderProvider.get(), paymentMethodMetadataProvider.get(), statusBarColorProvider.get());
  }

  public static EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory create(
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<EmbeddedPaymentElement.Configuration> configurationProvider,
      h_2<TapToAddHelper.Factory> tapToAddHelperFactoryProvider,
      h_2<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<PaymentMethodMetadata> paymentMethodMetadataProvider,
      h_2<Integer> statusBarColorProvider) {
    // Argument order must match the private constructor, which stores each provider in the field
    // of the same name.
    return new EmbeddedActivityModule_Companion_ProvidesTapToAddHelperFactory(coroutineScopeProvider, configurationProvider, tapToAddHelperFactoryProvider, embeddedSelectionHolderProvider, customerStateHolderProvider, paymentMethodMetadataProvider, statusBarColorProvider);
  }

  public static TapToAddHelper providesTapToAddHelper(CoroutineScope coroutineScope,
      EmbeddedPaymentElement.Configuration configuration,
      TapToAddHelper.Factory tapToAddHelperFactory,
      EmbeddedSelectionHolder embeddedSelectionHolder, CustomerStateHolder customerStateHolder,
      PaymentMethodMetadata paymentMethodMetadata, Integer statusBarColor) {
    // Both get and direct callers of this static method reach the module through this one call.
    TapToAddHelper helper = EmbeddedActivityModule.Companion.providesTapToAddHelper(coroutineScope, configuration, tapToAddHelperFactory, embeddedSelectionHolder, customerStateHolder, paymentMethodMetadata, statusBarColor);
    g_2.b(helper);
    return helper;
  }
}
