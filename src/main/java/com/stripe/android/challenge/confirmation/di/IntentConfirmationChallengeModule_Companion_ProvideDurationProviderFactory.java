/*
 * Supplies the module companion's DurationProvider and takes no inputs. create returns the one
 * shared instance held by InstanceHolder. get calls provideDurationProvider, which passes the
 * companion's result to g_2.b before returning it.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.core.utils.DurationProvider;

import hk.g_2;
import hk.h_2;

public final class IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory implements h_2<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    DurationProvider provider = IntentConfirmationChallengeModule.Companion.provideDurationProvider();
    g_2.b(provider);
    return provider;
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory();

    private InstanceHolder() {}
  }
}
