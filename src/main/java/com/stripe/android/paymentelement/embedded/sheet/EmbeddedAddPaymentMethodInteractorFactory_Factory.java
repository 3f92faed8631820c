/*
 * Builds an EmbeddedAddPaymentMethodInteractorFactory from ten CancelClickListener sources. create
 * stores the sources in a private instance without reading them. Every get() calls get() on all
 * ten, in the order of newInstance's parameters, and passes the results to the constructor. Unlike
 * the state-holder factory in this package, nothing here is wrapped in a Lazy. Every dependency,
 * the SheetActivityStateHolder included, is therefore resolved at the moment the interactor
 * factory is built.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodMessagePromotionsHelper;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;

import provider.CancelClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedAddPaymentMethodInteractorFactory_Factory implements CancelClickListener<EmbeddedAddPaymentMethodInteractorFactory> {
  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<EmbeddedSelectionHolder> embeddedSelectionHolderProvider;

  private final CancelClickListener<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider;

  /**
   * Supplies the CoroutineScope passed on as viewModelScope. Which scope that is depends on what
   * the source returns, not on this class.
   */
  private final CancelClickListener<CoroutineScope> viewModelScopeProvider;

  /**
   * Read on every get(), so each interactor factory receives whatever SheetActivityStateHolder
   * this source returns at that moment.
   */
  private final CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final CancelClickListener<TapToAddHelper> tapToAddHelperProvider;

  private final CancelClickListener<EventReporter> eventReporterProvider;

  private final CancelClickListener<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider;

  private final CancelClickListener<CustomerStateHolder> customerStateHolderProvider;

  /**
   * Its get() yields an AutocompleteAddressInteractor.Factory, which is passed on unchanged as a
   * factory rather than as a built interactor.
   */
  private final CancelClickListener<AutocompleteAddressInteractor.Factory> autocompleteAddressInteractorFactoryProvider;

  /**
   * Private and stores only the ten sources; none is called until get().
   */
  private EmbeddedAddPaymentMethodInteractorFactory_Factory(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      CancelClickListener<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      CancelClickListener<CoroutineScope> viewModelScopeProvider,
      CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      CancelClickListener<TapToAddHelper> tapToAddHelperProvider,
      CancelClickListener<EventReporter> eventReporterProvider,
      CancelClickListener<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<AutocompleteAddressInteractor.Factory> autocompleteAddressInteractorFactoryProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.embeddedSelectionHolderProvider = embeddedSelectionHolderProvider;
    this.embeddedFormHelperFactoryProvider = embeddedFormHelperFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.paymentMethodMessagePromotionsHelperProvider = paymentMethodMessagePromotionsHelperProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.autocompleteAddressInteractorFactoryProvider = autocompleteAddressInteractorFactoryProvider;
  }

  /**
   * The ten source calls run left to right in argument order before newInstance starts. If any
   * throws, the later sources are not called and nothing is built. Each call returns a new object,
   * and no result is cached here.
   */
  @Override
  public EmbeddedAddPaymentMethodInteractorFactory get() {
    return newInstance(paymentMethodMetadataProvider.get(), embeddedSelectionHolderProvider.get(), embeddedFormHelperFactoryProvider.get(), viewModelScopeProvider.get(), sheetActivityStateHolderProvider.get(), tapToAddHelperProvider.get(), eventReporterProvider.get(), paymentMethodMessagePromotionsHelperProvider.get(), customerStateHolderProvider.get(), autocompleteAddressInteractorFactoryProvider.get());
  }

  /**
   * Parameter order matches the constructor and newInstance. It does no work beyond storing the
   * sources, so it can run before any of them is able to supply a value.
   */
  public static EmbeddedAddPaymentMethodInteractorFactory_Factory create(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<EmbeddedSelectionHolder> embeddedSelectionHolderProvider,
      CancelClickListener<EmbeddedFormHelperFactory> embeddedFormHelperFactoryProvider,
      CancelClickListener<CoroutineScope> viewModelScopeProvider,
      CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      CancelClickListener<TapToAddHelper> tapToAddHelperProvider,
      CancelClickListener<EventReporter> eventReporterProvider,
      CancelClickListener<PaymentMethodMessagePromotionsHelper> paymentMethodMessagePromotionsHelperProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<AutocompleteAddressInteractor.Factory> autocompleteAddressInteractorFactoryProvider) {
    return new EmbeddedAddPaymentMethodInteractorFactory_Factory(paymentMethodMetadataProvider, embeddedSelectionHolderProvider, embeddedFormHelperFactoryProvider, viewModelScopeProvider, sheetActivityStateHolderProvider, tapToAddHelperProvider, eventReporterProvider, paymentMethodMessagePromotionsHelperProvider, customerStateHolderProvider, autocompleteAddressInteractorFactoryProvider);
  }

  /**
   * A direct constructor call with values that are already resolved, usable without any sources.
   * Arguments keep their order unchanged.
   */
  public static EmbeddedAddPaymentMethodInteractorFactory newInstance(
      PaymentMethodMetadata paymentMethodMetadata, EmbeddedSelectionHolder embeddedSelectionHolder,
      EmbeddedFormHelperFactory embeddedFormHelperFactory, CoroutineScope viewModelScope,
      SheetActivityStateHolder sheetActivityStateHolder, TapToAddHelper tapToAddHelper,
      EventReporter eventReporter,
      PaymentMethodMessagePromotionsHelper paymentMethodMessagePromotionsHelper,
      CustomerStateHolder customerStateHolder,
      AutocompleteAddressInteractor.Factory autocompleteAddressInteractorFactory) {
    return new EmbeddedAddPaymentMethodInteractorFactory(paymentMethodMetadata, embeddedSelectionHolder, embeddedFormHelperFactory, viewModelScope, sheetActivityStateHolder, tapToAddHelper, eventReporter, paymentMethodMessagePromotionsHelper, customerStateHolder, autocompleteAddressInteractorFactory);
  }
}
