/*
 * Builds a DefaultSheetActivityStateHolder from thirteen CancelClickListener sources, each of
 * whose get() supplies one constructor argument. create only stores the sources in a private
 * instance. Each later get() reads eleven of them at once and wraps the other two with lazyOf. It
 * then passes everything to newInstance, which calls the holder's constructor. The navigator and
 * the confirm-screen factory are therefore resolved only when get() is first called on their Lazy
 * wrappers, and are then cached inside those wrappers. newInstance can also be called directly
 * with values that are already resolved.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import provider.CancelClickListener;

import kotlinx.coroutines.CoroutineScope;

import lazy.Lazy;

public final class DefaultSheetActivityStateHolder_Factory implements CancelClickListener<DefaultSheetActivityStateHolder> {
  /**
   * This and the next ten fields are the sources read on every get(), each called exactly once per
   * call, in the order newInstance takes its parameters.
   */
  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider;

  private final CancelClickListener<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final CancelClickListener<OnClickOverrideDelegate> onClickDelegateProvider;

  private final CancelClickListener<EventReporter> eventReporterProvider;

  private final CancelClickListener<CoroutineScope> coroutineScopeProvider;

  private final CancelClickListener<ConfirmationHandler> confirmationHandlerProvider;

  private final CancelClickListener<TapToAddHelper> tapToAddHelperProvider;

  private final CancelClickListener<CustomerStateHolder> customerStateHolderProvider;

  private final CancelClickListener<LinkAccountHolder> linkAccountHolderProvider;

  private final CancelClickListener<EmbeddedLaunchMode> launchModeProvider;

  /**
   * Kept as a CancelClickListener and passed on wrapped in a Lazy, with get() never called on it here, so no
   * EmbeddedNavigator is obtained while the holder is being built.
   */
  private final CancelClickListener<EmbeddedNavigator> embeddedNavigatorProvider;

  /**
   * Like embeddedNavigatorProvider, this is only handed to lazyOf. Its get() runs the first time
   * the holder reads the resulting Lazy, and afterwards only while it keeps returning null.
   */
  private final CancelClickListener<SavedPaymentMethodConfirmScreenFactory> savedPaymentMethodConfirmScreenFactoryProvider;

  /**
   * Private, so instances come only from create. It stores the sources and calls none of them, so
   * building the factory resolves nothing.
   */
  private DefaultSheetActivityStateHolder_Factory(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<EmbeddedPaymentElement.Configuration> configurationProvider,
      CancelClickListener<OnClickOverrideDelegate> onClickDelegateProvider,
      CancelClickListener<EventReporter> eventReporterProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<TapToAddHelper> tapToAddHelperProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<EmbeddedNavigator> embeddedNavigatorProvider,
      CancelClickListener<SavedPaymentMethodConfirmScreenFactory> savedPaymentMethodConfirmScreenFactoryProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.configurationProvider = configurationProvider;
    this.onClickDelegateProvider = onClickDelegateProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
    this.linkAccountHolderProvider = linkAccountHolderProvider;
    this.launchModeProvider = launchModeProvider;
    this.embeddedNavigatorProvider = embeddedNavigatorProvider;
    this.savedPaymentMethodConfirmScreenFactoryProvider = savedPaymentMethodConfirmScreenFactoryProvider;
  }

  /**
   * Each call builds a new holder and, through lazyOf, new Lazy wrappers, so holders made by the
   * same factory never share a cached navigator or confirm-screen factory. If one of the eleven
   * eager get() calls throws, the later ones are skipped and no holder is built.
   */
  @Override
  public DefaultSheetActivityStateHolder get() {
    // Arguments are positional and must line up with newInstance. The final two are deliberately
    // wrapped as caching Lazy values without get() to fill its Lazy parameters, so they are not
    // resolved here.
    return newInstance(paymentMethodMetadataProvider.get(), selectionHolderProvider.get(), configurationProvider.get(), onClickDelegateProvider.get(), eventReporterProvider.get(), coroutineScopeProvider.get(), confirmationHandlerProvider.get(), tapToAddHelperProvider.get(), customerStateHolderProvider.get(), linkAccountHolderProvider.get(), launchModeProvider.get(), lazyOf(embeddedNavigatorProvider), lazyOf(savedPaymentMethodConfirmScreenFactoryProvider));
  }

  /**
   * Uses double-checked locking. The unsynchronized read of the volatile field handles the cached
   * case without a lock. The volatile write publishes the resolved object to other threads reading
   * the same wrapper.
   */
  private static <T> Lazy<T> lazyOf(final CancelClickListener<T> source) {
    return new Lazy<T>() {
      // Null means not yet resolved. A null returned by source.get() is therefore never cached,
      // and the next get() calls the source again.
      private volatile T value;

      @Override
      public T get() {
        // Copied to a local so that the volatile field is read only once on the path where it is
        // already set.
        T result = value;
        if (result == null) {
          synchronized (this) {
            // Re-read under the lock because another thread may have filled value after the first
            // check. Without this, two threads that both saw null would each call source.get().
            result = value;
            if (result == null) {
              result = source.get();
              value = result;
            }
          }
        }
        return result;
      }
    };
  }

  /**
   * Takes the sources in the same order as the constructor and newInstance, and invokes none of
   * them. It can therefore be called before any source is able to supply a value.
   */
  public static DefaultSheetActivityStateHolder_Factory create(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<EmbeddedSelectionHolder> selectionHolderProvider,
      CancelClickListener<EmbeddedPaymentElement.Configuration> configurationProvider,
      CancelClickListener<OnClickOverrideDelegate> onClickDelegateProvider,
      CancelClickListener<EventReporter> eventReporterProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<ConfirmationHandler> confirmationHandlerProvider,
      CancelClickListener<TapToAddHelper> tapToAddHelperProvider,
      CancelClickListener<CustomerStateHolder> customerStateHolderProvider,
      CancelClickListener<LinkAccountHolder> linkAccountHolderProvider,
      CancelClickListener<EmbeddedLaunchMode> launchModeProvider,
      CancelClickListener<EmbeddedNavigator> embeddedNavigatorProvider,
      CancelClickListener<SavedPaymentMethodConfirmScreenFactory> savedPaymentMethodConfirmScreenFactoryProvider) {
    return new DefaultSheetActivityStateHolder_Factory(paymentMethodMetadataProvider, selectionHolderProvider, configurationProvider, onClickDelegateProvider, eventReporterProvider, coroutineScopeProvider, confirmationHandlerProvider, tapToAddHelperProvider, customerStateHolderProvider, linkAccountHolderProvider, launchModeProvider, embeddedNavigatorProvider, savedPaymentMethodConfirmScreenFactoryProvider);
  }

  /**
   * Calls the holder's constructor directly with resolved values. A caller that bypasses get()
   * decides for itself when, and how often, the two Lazy arguments resolve.
   */
  public static DefaultSheetActivityStateHolder newInstance(
      PaymentMethodMetadata paymentMethodMetadata, EmbeddedSelectionHolder selectionHolder,
      EmbeddedPaymentElement.Configuration configuration,
      OnClickOverrideDelegate onClickDelegate, EventReporter eventReporter,
      CoroutineScope coroutineScope, ConfirmationHandler confirmationHandler,
      TapToAddHelper tapToAddHelper, CustomerStateHolder customerStateHolder,
      LinkAccountHolder linkAccountHolder, EmbeddedLaunchMode launchMode,
      Lazy<EmbeddedNavigator> embeddedNavigator,
      Lazy<SavedPaymentMethodConfirmScreenFactory> savedPaymentMethodConfirmScreenFactory) {
    return new DefaultSheetActivityStateHolder(paymentMethodMetadata, selectionHolder, configuration, onClickDelegate, eventReporter, coroutineScope, confirmationHandler, tapToAddHelper, customerStateHolder, linkAccountHolder, launchMode, embeddedNavigator, savedPaymentMethodConfirmScreenFactory);
  }
}
