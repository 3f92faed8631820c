/*
 * Supplies a CoroutineScope from the module companion and takes no inputs, with create handing out
 * one shared factory.
 */
package com.stripe.android.challenge.confirmation.di;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.CoroutineScope;

public final class IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory implements h_2<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCoroutineScope();
  }

  public static IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No caching happens here: each get reaches the companion again, and its result goes through
   * g_2.b before being returned.
   */
  public static CoroutineScope providesCoroutineScope() {
    CoroutineScope scope = IntentConfirmationChallengeModule.Companion.providesCoroutineScope();
    g_2.b(scope);
    return scope;
  }

  /**
   * INSTANCE is created when this holder is first initialized, through JVM class initialization.
   */
  public static final class InstanceHolder {
    static final IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvidesCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
