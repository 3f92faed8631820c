/*
 * Produces a ManageScreenSavedPaymentMethodSelector from a launch mode, a selection holder and a
 * source of ManageLaunchSavedPaymentMethodSelector. The first two inputs are resolved in get(),
 * but the third is not: the source object itself is forwarded, typed as InstanceSource. This
 * leaves it to EmbeddedActivityModule.Companion to decide when, or whether, to obtain that
 * selector. The result passes through ManualLocationClickListener.checkNotNull before it is
 * returned.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.manage.ManageLaunchSavedPaymentMethodSelector;
import com.stripe.android.paymentelement.embedded.manage.ManageScreenSavedPaymentMethodSelector;

import di.CancelClickListener;
import di.ManualLocationClickListener;

import inject.InstanceSource;

public final class EmbeddedActivityModule_Companion_ProvideManageScreenSavedPaymentMethodSelectorFactory implements CancelClickListener<ManageScreenSavedPaymentMethodSelector> {
  private final CancelClickListener<EmbeddedLaunchMode> launchModeProvider;

  private final CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider;

  private final CancelClickListener<ManageLaunchSavedPaymentMethodSelector> manageLaunchSelectorProvider;

  @Override
  public ManageScreenSavedPaymentMethodSelector get() {
    // Only the launch mode and the selection holder are resolved here, in that order. Passing
    // manageLaunchSelectorProvider itself compiles because the static method's InstanceSource
    // parameter accepts this CancelClickListener.
    return provideManageScreenSavedPaymentMethodSelector(launchModeProvider.get(), selectionHolderProvider.get(), manageLaunchSelectorProvider);
  }

  private EmbeddedActivityModule_Companion_ProvideManageScreenSavedPaymentMethodSelectorFactory(
      CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<ManageLaunchSavedPaymentMethodSelector> manageLaunchSelectorProvider) {
    this.launchModeProvider = launchModeProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.manageLaunchSelectorProvider = manageLaunchSelectorProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideManageScreenSavedPaymentMethodSelectorFactory create(
      CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<ManageLaunchSavedPaymentMethodSelector> manageLaunchSelectorProvider) {
    return new EmbeddedActivityModule_Companion_ProvideManageScreenSavedPaymentMethodSelectorFactory(launchModeProvider, selectionHolderProvider, manageLaunchSelectorProvider);
  }

  /**
   * The third parameter is a source, not an instance. A caller that has only a resolved selector
   * must wrap it in an InstanceSource before calling.
   */
  public static ManageScreenSavedPaymentMethodSelector provideManageScreenSavedPaymentMethodSelector(
      EmbeddedLaunchMode launchMode, EmbeddedSelectionHolder selectionHolder,
      InstanceSource<ManageLaunchSavedPaymentMethodSelector> manageLaunchSelector) {
    ManageScreenSavedPaymentMethodSelector selector = EmbeddedActivityModule.Companion.provideManageScreenSavedPaymentMethodSelector(launchMode, selectionHolder, manageLaunchSelector);
    ManualLocationClickListener.checkNotNull(selector);
    return selector;
  }
}
