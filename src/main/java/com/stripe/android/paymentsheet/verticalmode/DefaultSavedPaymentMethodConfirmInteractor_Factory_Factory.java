/*
 * Builds DefaultSavedPaymentMethodConfirmInteractor.Factory objects from five CancelClickListener
 * providers, each of which yields one constructor argument through its get method. Callers first
 * obtain an instance through create, which only stores the providers. Each call to get then
 * resolves every provider and hands the results to newInstance. The providers are final and set
 * once, so one instance can serve any number of get calls.
 */
package com.stripe.android.paymentsheet.verticalmode;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import inject.CancelClickListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory implements CancelClickListener<DefaultSavedPaymentMethodConfirmInteractor.Factory> {
  /**
   * Supplies the payment method metadata, the first argument passed to the Factory constructor.
   */
  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

  /**
   * Supplies the StateFlow<Boolean> that newInstance passes unchanged as the processing argument.
   * The flow object itself is forwarded, not a Boolean read from it.
   */
  private final CancelClickListener<StateFlow<Boolean>> processingProvider;

  private final CancelClickListener<LinkAccountHolder> linkAccountHolderProvider;

  private final CancelClickListener<CoroutineScope> coroutineScopeProvider;

  /**
   * Private, so instances come only from create. The argument order here must match create, or
   * providers would land in the wrong fields.
   */
  private DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      CancelClickListener<StateFlow<Boolean>> processingProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
    this.processingProvider = processingProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DefaultSavedPaymentMethodConfirmInteractor.Factory get() {
    // Calls each provider's get once per call, in constructor-argument order, and builds a new
    // Factory every time. This class keeps no cached result.
    return newInstance(paymentMethodMetadataProvider.get(), savedPaymentMethodLinkFormHelperProvider.get(), processingProvider.get(), linkAccountHolderProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * No provider is called here, so no dependency is resolved until get runs.
   */
  public static DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory create(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider,
      CancelClickListener<StateFlow<Boolean>> processingProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider) {
    return new DefaultSavedPaymentMethodConfirmInteractor_Factory_Factory(paymentMethodMetadataProvider, savedPaymentMethodLinkFormHelperProvider, processingProvider, linkAccountHolderProvider, coroutineScopeProvider);
  }

  /**
   * Builds the Factory directly from ready values, skipping the providers. Both get and any direct
   * caller end up in this one constructor call.
   */
  public static DefaultSavedPaymentMethodConfirmInteractor.Factory newInstance(
      PaymentMethodMetadata paymentMethodMetadata,
      SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper,
      StateFlow<Boolean> processing, LinkAccountHolder linkAccountHolder,
      CoroutineScope coroutineScope) {
    return new DefaultSavedPaymentMethodConfirmInteractor.Factory(paymentMethodMetadata, savedPaymentMethodLinkFormHelper, processing, linkAccountHolder, coroutineScope);
  }
}
