/*
 * Builds a SavedPaymentMethodConfirmInteractor.Factory from five inputs: a coroutine scope,
 * payment method metadata, a SheetActivityStateHolder, a LinkAccountHolder and a
 * SavedPaymentMethodLinkFormHelper. The factory object stores just the five sources. get()
 * resolves each one and forwards them to the static
 * provideSavedPaymentMethodConfirmInteractorFactory, which delegates construction to
 * EmbeddedActivityModule.Companion and passes the returned factory through
 * ManualLocationClickListener.checkNotNull. Nothing is kept between calls, so repeated get() calls
 * reuse objects only if the sources or the module do.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.common.spms.SavedPaymentMethodLinkFormHelper;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

import di.CancelClickListener;
import di.ManualLocationClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory implements CancelClickListener<SavedPaymentMethodConfirmInteractor.Factory> {
  private final CancelClickListener<CoroutineScope> coroutineScopeProvider;

  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider;

  private final CancelClickListener<LinkAccountHolder> linkAccountHolderProvider;

  private final CancelClickListener<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider;

  @Override
  public SavedPaymentMethodConfirmInteractor.Factory get() {
    // Resolution follows the argument list: scope, metadata, sheet state holder, Link account
    // holder, then form helper. If an earlier source throws, the later sources are never asked.
    return provideSavedPaymentMethodConfirmInteractorFactory(coroutineScopeProvider.get(), paymentMethodMetadataProvider.get(), sheetActivityStateHolderProvider.get(), linkAccountHolderProvider.get(), savedPaymentMethodLinkFormHelperProvider.get());
  }

  /**
   * Private, so instances come only from create(). The sources are stored without checks, so a
   * null source surfaces only when get() dereferences it.
   */
  private EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.sheetActivityStateHolderProvider = sheetActivityStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.savedPaymentMethodLinkFormHelperProvider = savedPaymentMethodLinkFormHelperProvider;
  }

  /**
   * Arguments must be given in the constructor's parameter order. Because all five type arguments
   * differ, swapping any two would fail to compile.
   */
  public static EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory create(
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<SheetActivityStateHolder> sheetActivityStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<SavedPaymentMethodLinkFormHelper> savedPaymentMethodLinkFormHelperProvider) {
    return new EmbeddedActivityModule_Companion_ProvideSavedPaymentMethodConfirmInteractorFactoryFactory(coroutineScopeProvider, paymentMethodMetadataProvider, sheetActivityStateHolderProvider, linkAccountHolderProvider, savedPaymentMethodLinkFormHelperProvider);
  }

  /**
   * Accepts resolved values, so the same construction path serves callers that have no sources.
   * The object returned is the module's own, unchanged after the check.
   */
  public static SavedPaymentMethodConfirmInteractor.Factory provideSavedPaymentMethodConfirmInteractorFactory(
      CoroutineScope coroutineScope, PaymentMethodMetadata paymentMethodMetadata,
      SheetActivityStateHolder sheetActivityStateHolder, LinkAccountHolder linkAccountHolder,
      SavedPaymentMethodLinkFormHelper savedPaymentMethodLinkFormHelper) {
    SavedPaymentMethodConfirmInteractor.Factory factory = EmbeddedActivityModule.Companion.provideSavedPaymentMethodConfirmInteractorFactory(coroutineScope, paymentMethodMetadata, sheetActivityStateHolder, linkAccountHolder, savedPaymentMethodLinkFormHelper);
    ManualLocationClickListener.checkNotNull(factory);
    return factory;
  }
}
