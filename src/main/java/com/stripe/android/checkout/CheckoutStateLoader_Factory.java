/*
 * Builds CheckoutStateLoader objects from eight held sources. For seven of them, get() reads the
 * current value on each call. The eighth, the row-selection callback, is handed to newInstance as
 * its source object, not as a read value. newInstance therefore takes that argument in a wrapped
 * type and the other seven directly. CheckoutStateLoader is also one of the inputs of
 * DefaultCheckoutSessionRefresher_Factory.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentelement.embedded.content.EmbeddedSelectionChooser;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.state.PaymentElementLoader;

import hk.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vk.a_2;

/**
 * Each get() builds a new CheckoutStateLoader. Only the seven directly read sources are queried at
 * that moment.
 */
public final class CheckoutStateLoader_Factory implements h_2 {
  private final h_2<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider;

  private final h_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider;

  private final h_2<FlagImageResolver> flagImageResolverProvider;

  private final h_2<PaymentElementLoader> paymentElementLoaderProvider;

  private final h_2<EmbeddedSelectionChooser> selectionChooserProvider;

  private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

  private final h_2<CustomerStateHolder> customerStateHolderProvider;

  /**
   * This is the only field that get() never reads. Its source object itself becomes the loader's
   * last argument, so any work it does runs only when the loader reads it.
   */
  private final h_2<Function0<Unit>> internalRowSelectionCallbackProvider;

  /**
   * Stores the eight sources without reading any of them, so creating the factory triggers no
   * loading.
   */
  private CheckoutStateLoader_Factory(
      h_2<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider,
      h_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      h_2<FlagImageResolver> flagImageResolverProvider,
      h_2<PaymentElementLoader> paymentElementLoaderProvider,
      h_2<EmbeddedSelectionChooser> selectionChooserProvider,
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<Function0<Unit>> internalRowSelectionCallbackProvider) {
    this.embeddedConfigurationFactoryProvider = embeddedConfigurationFactoryProvider;
    this.commonConfigurationFactoryProvider = commonConfigurationFactoryProvider;
    this.flagImageResolverProvider = flagImageResolverProvider;
    this.paymentElementLoaderProvider = paymentElementLoaderProvider;
    this.selectionChooserProvider = selectionChooserProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.internalRowSelectionCallbackProvider = internalRowSelectionCallbackProvider;
  }

  @Override
  public CheckoutStateLoader get() {
    // The row selection callback is handed over as its provider so it is resolved lazily
    return newInstance(embeddedConfigurationFactoryProvider.get(), commonConfigurationFactoryProvider.get(), flagImageResolverProvider.get(), paymentElementLoaderProvider.get(), selectionChooserProvider.get(), stateHolderProvider.get(), customerStateHolderProvider.get(), internalRowSelectionCallbackProvider);
  }

  /**
   * Public entry point. It forwards the eight sources in the constructor's order.
   */
  public static CheckoutStateLoader_Factory create(
      h_2<CheckoutEmbeddedConfigurationFactory> embeddedConfigurationFactoryProvider,
      h_2<CheckoutCommonConfigurationFactory> commonConfigurationFactoryProvider,
      h_2<FlagImageResolver> flagImageResolverProvider,
      h_2<PaymentElementLoader> paymentElementLoaderProvider,
      h_2<EmbeddedSelectionChooser> selectionChooserProvider,
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<CustomerStateHolder> customerStateHolderProvider,
      h_2<Function0<Unit>> internalRowSelectionCallbackProvider) {
    return new CheckoutStateLoader_Factory(embeddedConfigurationFactoryProvider, commonConfigurationFactoryProvider, flagImageResolverProvider, paymentElementLoaderProvider, selectionChooserProvider, stateHolderProvider, customerStateHolderProvider, internalRowSelectionCallbackProvider);
  }

  /**
   * Unlike the other parameters, the last one has a wrapper type, not Function0 itself. Direct
   * callers must therefore pass an object of that wrapper type, and the loader receives it without
   * it being read here.
   */
  public static CheckoutStateLoader newInstance(
      CheckoutEmbeddedConfigurationFactory embeddedConfigurationFactory,
      CheckoutCommonConfigurationFactory commonConfigurationFactory,
      FlagImageResolver flagImageResolver, PaymentElementLoader paymentElementLoader,
      EmbeddedSelectionChooser selectionChooser, CheckoutControllerStateHolder stateHolder,
      CustomerStateHolder customerStateHolder,
      a_2<Function0<Unit>> internalRowSelectionCallback) {
    // Arguments go in by position. The two configuration factories have distinct types, so
    // swapping them would not compile, but the constructor's parameter order still has to match
    // this list.
    return new CheckoutStateLoader(embeddedConfigurationFactory, commonConfigurationFactory, flagImageResolver, paymentElementLoader, selectionChooser, stateHolder, customerStateHolder, internalRowSelectionCallback);
  }
}
