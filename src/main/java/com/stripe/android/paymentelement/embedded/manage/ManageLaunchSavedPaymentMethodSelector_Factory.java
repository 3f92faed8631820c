/*
 * Creates a ManageLaunchSavedPaymentMethodSelector from three inputs: a SheetTaxRegionUpdater, the
 * PaymentMethodMetadata and the EmbeddedSelectionHolder. create stores a CancelClickListener for
 * each input. Every get() pulls one value from each source and hands them to newInstance, which
 * calls the selector's constructor directly. No ManualLocationClickListener.checkNotNull step
 * follows, because a constructor result is never null.
 */
package com.stripe.android.paymentelement.embedded.manage;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.sheet.SheetTaxRegionUpdater;

import hk.CancelClickListener;

public final class ManageLaunchSavedPaymentMethodSelector_Factory implements CancelClickListener<ManageLaunchSavedPaymentMethodSelector> {
  private final CancelClickListener<SheetTaxRegionUpdater> taxRegionUpdaterProvider;

  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider;

  private ManageLaunchSavedPaymentMethodSelector_Factory(
      CancelClickListener<SheetTaxRegionUpdater> taxRegionUpdaterProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider) {
    this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.selectionHolderProvider = selectionHolderProvider;
  }

  @Override
  public ManageLaunchSavedPaymentMethodSelector get() {
    // The three sources are read left to right, in the order of the constructor's parameters, once
    // per call, so each selector gets whatever the sources yield at that moment.
    return newInstance(taxRegionUpdaterProvider.get(), paymentMethodMetadataProvider.get(), selectionHolderProvider.get());
  }

  public static ManageLaunchSavedPaymentMethodSelector_Factory create(
      CancelClickListener<SheetTaxRegionUpdater> taxRegionUpdaterProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider) {
    return new ManageLaunchSavedPaymentMethodSelector_Factory(taxRegionUpdaterProvider, paymentMethodMetadataProvider, selectionHolderProvider);
  }

  public static ManageLaunchSavedPaymentMethodSelector newInstance(
      SheetTaxRegionUpdater taxRegionUpdater, PaymentMethodMetadata paymentMethodMetadata,
      EmbeddedSelectionHolder selectionHolder) {
    // Can be called directly with ready values, skipping the stored sources.
    return new ManageLaunchSavedPaymentMethodSelector(taxRegionUpdater, paymentMethodMetadata, selectionHolder);
  }
}
