/*
 * Provides a DefaultVerticalModeFormInteractor by reading an EmbeddedFormInteractorFactory from
 * its provider and passing it to EmbeddedActivityModule.Companion.provideFormInteractor, with the
 * result checked by CategoryClickListener.checkNotNull. Unlike the no-argument factories, it keeps
 * a provider as state, so create returns a new factory each time instead of a shared holder
 * instance.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

import fc.ArticleClickListener;
import fc.CategoryClickListener;
import fc.IntervalCompletionListener;

public final class EmbeddedActivityModule_Companion_ProvideFormInteractorFactory implements IntervalCompletionListener<DefaultVerticalModeFormInteractor> {
  private final ArticleClickListener<EmbeddedFormInteractorFactory> interactorFactoryProvider;

  private EmbeddedActivityModule_Companion_ProvideFormInteractorFactory(
      ArticleClickListener<EmbeddedFormInteractorFactory> interactorFactoryProvider) {
    this.interactorFactoryProvider = interactorFactoryProvider;
  }

  @Override
  public DefaultVerticalModeFormInteractor get() {
    // The provider is read when get is called, not when the factory is constructed, so each call
    // may use a different EmbeddedFormInteractorFactory.
    return provideFormInteractor(interactorFactoryProvider.get());
  }

  public static EmbeddedActivityModule_Companion_ProvideFormInteractorFactory create(
      ArticleClickListener<EmbeddedFormInteractorFactory> interactorFactoryProvider) {
    return new EmbeddedActivityModule_Companion_ProvideFormInteractorFactory(interactorFactoryProvider);
  }

  public static DefaultVerticalModeFormInteractor provideFormInteractor(
      EmbeddedFormInteractorFactory interactorFactory) {
    // Static, so an interactor can be built from an already obtained EmbeddedFormInteractorFactory
    // without a provider.
    return CategoryClickListener.checkNotNull(EmbeddedActivityModule.Companion.provideFormInteractor(interactorFactory));
  }
}
