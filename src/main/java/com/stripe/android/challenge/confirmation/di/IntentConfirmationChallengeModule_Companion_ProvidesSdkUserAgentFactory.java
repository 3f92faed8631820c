/*
 * Supplies the String that the module companion's providesSdkUserAgent returns. create returns the
 * shared InstanceHolder instance, and each get passes the companion's string through g_2.b and
 * returns it.
 */
package com.stripe.android.challenge.confirmation.di;

import hk.g_2;
import hk.h_2;

public final class IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory implements h_2<String> {
  @Override
  public String get() {
    return providesSdkUserAgent();
  }

  public static IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesSdkUserAgent() {
    String userAgent = IntentConfirmationChallengeModule.Companion.providesSdkUserAgent();
    g_2.b(userAgent);
    return userAgent;
  }

  /**
   * Initialized on first use, so INSTANCE is created only when it is first read, which happens
   * through create.
   */
  public static final class InstanceHolder {
    static final IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvidesSdkUserAgentFactory();

    private InstanceHolder() {}
  }
}
