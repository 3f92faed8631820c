/*
 * Supplies the product usage token set from EmbeddedPaymentElementViewModelModule.Companion. With
 * no inputs, create returns one shared factory held in InstanceHolder, and get() forwards to the
 * static provideProductUsageTokens.
 */
package com.stripe.android.paymentelement.embedded.content;

import hk.CancelClickListener;
import hk.ManualLocationClickListener;

import java.util.Set;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory implements CancelClickListener<Set<String>> {
  @Override
  public Set<String> get() {
    return provideProductUsageTokens();
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> provideProductUsageTokens() {
    Set<String> set = EmbeddedPaymentElementViewModelModule.Companion.provideProductUsageTokens();
    ManualLocationClickListener.checkNotNull(set);
    // The set goes back as the same reference the Companion returned, after the
    // ManualLocationClickListener.checkNotNull call.
    return set;
  }

  public static final class InstanceHolder {
    static final EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory INSTANCE = new EmbeddedPaymentElementViewModelModule_Companion_ProvideProductUsageTokensFactory();

    private InstanceHolder() {}
  }
}
