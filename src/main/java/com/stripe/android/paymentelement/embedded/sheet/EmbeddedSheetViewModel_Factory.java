/*
 * Builds an EmbeddedSheetViewModel from two CancelClickListener sources: a
 * ReadyEmbeddedSheetPresentation.Factory and a CoroutineScope. Each get() reads both and calls the
 * constructor through newInstance, so every call yields a new view model. create only stores the
 * sources.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import provider.CancelClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedSheetViewModel_Factory implements CancelClickListener<EmbeddedSheetViewModel> {
  private final CancelClickListener<ReadyEmbeddedSheetPresentation.Factory> embeddedSheetPresentationFactoryProvider;

  private final CancelClickListener<CoroutineScope> customViewModelScopeProvider;

  private EmbeddedSheetViewModel_Factory(
      CancelClickListener<ReadyEmbeddedSheetPresentation.Factory> embeddedSheetPresentationFactoryProvider,
      CancelClickListener<CoroutineScope> customViewModelScopeProvider) {
    this.embeddedSheetPresentationFactoryProvider = embeddedSheetPresentationFactoryProvider;
    this.customViewModelScopeProvider = customViewModelScopeProvider;
  }

  /**
   * The view model receives whichever CoroutineScope customViewModelScopeProvider returns at this
   * call. Both sources are read before newInstance runs.
   */
  @Override
  public EmbeddedSheetViewModel get() {
    return newInstance(embeddedSheetPresentationFactoryProvider.get(), customViewModelScopeProvider.get());
  }

  public static EmbeddedSheetViewModel_Factory create(
      CancelClickListener<ReadyEmbeddedSheetPresentation.Factory> embeddedSheetPresentationFactoryProvider,
      CancelClickListener<CoroutineScope> customViewModelScopeProvider) {
    return new EmbeddedSheetViewModel_Factory(embeddedSheetPresentationFactoryProvider, customViewModelScopeProvider);
  }

  /**
   * Usable without sources; the presentation factory and the scope go to the constructor in this
   * order.
   */
  public static EmbeddedSheetViewModel newInstance(
      ReadyEmbeddedSheetPresentation.Factory embeddedSheetPresentationFactory,
      CoroutineScope customViewModelScope) {
    return new EmbeddedSheetViewModel(embeddedSheetPresentationFactory, customViewModelScope);
  }
}
