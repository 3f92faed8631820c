/*
 * Creates an EmbeddedNavigator from three inputs: an EmbeddedInitialScreenFactory, a coroutine
 * scope and an EventReporter. The factory holds only the three sources. get() resolves them in
 * order and passes them to provideEmbeddedNavigator, which delegates to
 * EmbeddedActivityModule.Companion and passes the navigator through
 * ManualLocationClickListener.checkNotNull.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedInitialScreenFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import di.CancelClickListener;
import di.ManualLocationClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory implements CancelClickListener<EmbeddedNavigator> {
  private final CancelClickListener<EmbeddedInitialScreenFactory> initialScreenFactoryProvider;

  /**
   * Its value becomes the module's viewModelScope argument. The CoroutineScope type by itself does
   * not tie it to any particular lifecycle.
   */
  private final CancelClickListener<CoroutineScope> viewModelScopeProvider;

  private final CancelClickListener<EventReporter> eventReporterProvider;

  @Override
  public EmbeddedNavigator get() {
    // Sources are queried in this order: initial-screen factory, then scope, then reporter,
    // following Java's left-to-right argument evaluation. Nothing is cached, so each call reaches
    // the module again.
    return provideEmbeddedNavigator(initialScreenFactoryProvider.get(), viewModelScopeProvider.get(), eventReporterProvider.get());
  }

  private EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(
      CancelClickListener<EmbeddedInitialScreenFactory> initialScreenFactoryProvider,
      CancelClickListener<CoroutineScope> viewModelScopeProvider,
      CancelClickListener<EventReporter> eventReporterProvider) {
    this.initialScreenFactoryProvider = initialScreenFactoryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory create(
      CancelClickListener<EmbeddedInitialScreenFactory> initialScreenFactoryProvider,
      CancelClickListener<CoroutineScope> viewModelScopeProvider,
      CancelClickListener<EventReporter> eventReporterProvider) {
    return new EmbeddedActivityModule_Companion_ProvideEmbeddedNavigatorFactory(initialScreenFactoryProvider, viewModelScopeProvider, eventReporterProvider);
  }

  /**
   * Entry point for callers that already hold the three objects; the navigator is returned
   * unchanged after the check.
   */
  public static EmbeddedNavigator provideEmbeddedNavigator(
      EmbeddedInitialScreenFactory initialScreenFactory, CoroutineScope viewModelScope,
      EventReporter eventReporter) {
    EmbeddedNavigator navigator = EmbeddedActivityModule.Companion.provideEmbeddedNavigator(initialScreenFactory, viewModelScope, eventReporter);
    ManualLocationClickListener.checkNotNull(navigator);
    return navigator;
  }
}
