/*
 * Assembles a DefaultSheetActivityContinueCoordinator from eight inputs: a SheetTaxRegionUpdater,
 * the payment method metadata, the SheetActivityStateHolder, the selection holder, the
 * CustomerStateHolder, a LinkAccountHolder, the EmbeddedLaunchMode and a CoroutineScope. create
 * stores one CancelClickListener per input. get() reads all eight and passes the values through
 * newInstance to the coordinator's constructor. No value is cached, so every get() builds a new
 * coordinator.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import hk.CancelClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultSheetActivityContinueCoordinator_Factory implements CancelClickListener<DefaultSheetActivityContinueCoordinator> {
  private final CancelClickListener<SheetTaxRegionUpdater> taxRegionUpdaterProvider;

  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<SheetActivityStateHolder> stateHolderProvider;

  private final CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider;

  private final CancelClickListener<CustomerStateHolder> customerStateHolderProvider;

  private final CancelClickListener<LinkAccountHolder> linkAccountHolderProvider;

  /**
   * The launch mode arrives from this source on each get(); this factory never inspects it or
   * branches on it.
   */
  private final CancelClickListener<EmbeddedLaunchMode> launchModeProvider;

  /**
   * The coroutine scope is taken from the caller's source, not created here, so this factory has
   * no say over when it ends.
   */
  private final CancelClickListener<CoroutineScope> coroutineScopeProvider;

  private DefaultSheetActivityContinueCoordinator_Factory(
      CancelClickListener<SheetTaxRegionUpdater> taxRegionUpdaterProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<SheetActivityStateHolder> stateHolderProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider) {
    this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.launchModeProvider = launchModeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DefaultSheetActivityContinueCoordinator get() {
    // Sources are read left to right in constructor order, once each per call. If a source's get()
    // throws, the later sources are not read and no coordinator is built.
    return newInstance(taxRegionUpdaterProvider.get(), paymentMethodMetadataProvider.get(), stateHolderProvider.get(), selectionHolderProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), launchModeProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Parameter order mirrors the constructor and newInstance. Each argument shares the
   * CancelClickListener wrapper but has a different type argument, so a swap shows up as a compile
   * error rather than a silent mix-up.
   */
  public static DefaultSheetActivityContinueCoordinator_Factory create(
      CancelClickListener<SheetTaxRegionUpdater> taxRegionUpdaterProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<SheetActivityStateHolder> stateHolderProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider) {
    return new DefaultSheetActivityContinueCoordinator_Factory(taxRegionUpdaterProvider, paymentMethodMetadataProvider, stateHolderProvider, selectionHolderProvider, customerStateHolderProvider, linkAccountHolderProvider, launchModeProvider, coroutineScopeProvider);
  }

  /**
   * Builds the coordinator straight from ready values, with no null checks in between.
   */
  public static DefaultSheetActivityContinueCoordinator newInstance(
      SheetTaxRegionUpdater taxRegionUpdater, PaymentMethodMetadata paymentMethodMetadata,
      SheetActivityStateHolder stateHolder, EmbeddedSelectionHolder selectionHolder,
      CustomerStateHolder customerStateHolder, LinkAccountHolder linkAccountHolder,
      EmbeddedLaunchMode launchMode, CoroutineScope coroutineScope) {
    return new DefaultSheetActivityContinueCoordinator(taxRegionUpdater, paymentMethodMetadata, stateHolder, selectionHolder, customerStateHolder, linkAccountHolder, launchMode, coroutineScope);
  }
}
