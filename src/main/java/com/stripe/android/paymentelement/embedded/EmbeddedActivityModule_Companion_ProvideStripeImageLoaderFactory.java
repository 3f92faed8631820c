/*
 * Supplies a StripeImageLoader built from an Android Context. get() fetches the Context from its
 * source and passes it to provideStripeImageLoader. That method obtains the loader from
 * EmbeddedActivityModule.Companion and runs ManualLocationClickListener.checkNotNull on it.
 */
package com.stripe.android.paymentelement.embedded;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import di.CancelClickListener;
import di.ManualLocationClickListener;

public final class EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory implements CancelClickListener<StripeImageLoader> {
  private final CancelClickListener<Context> contextProvider;

  @Override
  public StripeImageLoader get() {
    // Every call goes through the module again, so this factory by itself does not make the loader
    // a single shared instance.
    return provideStripeImageLoader(contextProvider.get());
  }

  private EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(
      CancelClickListener<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory create(
      CancelClickListener<Context> contextProvider) {
    return new EmbeddedActivityModule_Companion_ProvideStripeImageLoaderFactory(contextProvider);
  }

  public static StripeImageLoader provideStripeImageLoader(Context context) {
    StripeImageLoader loader = EmbeddedActivityModule.Companion.provideStripeImageLoader(context);
    ManualLocationClickListener.checkNotNull(loader);
    return loader;
  }
}
