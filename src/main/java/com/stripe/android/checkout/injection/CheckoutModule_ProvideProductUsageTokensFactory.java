/*
 * Supplies the product usage token set from CheckoutModule.INSTANCE. Callers of create() all
 * receive one shared factory instance from InstanceHolder.
 */
package com.stripe.android.checkout.injection;

import hk.g_2;
import hk.h_2;

import java.util.Set;

public final class CheckoutModule_ProvideProductUsageTokensFactory implements h_2<Set<String>> {
  @Override
  public Set<String> get() {
    return provideProductUsageTokens();
  }

  public static CheckoutModule_ProvideProductUsageTokensFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<String> provideProductUsageTokens() {
    Set<String> tokens = CheckoutModule.INSTANCE.provideProductUsageTokens();
    // The set is passed to g_2.b, and then the same reference the module returned is handed back.
    g_2.b(tokens);
    return tokens;
  }

  /**
   * Holds the one factory instance that create() returns, which is built on first use of the
   * holder.
   */
  public static final class InstanceHolder {
    static final CheckoutModule_ProvideProductUsageTokensFactory INSTANCE = new CheckoutModule_ProvideProductUsageTokensFactory();

    private InstanceHolder() {}
  }
}
