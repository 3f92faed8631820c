/*
 * Supplies the ApiConfiguration.State computed from IntentConfirmationChallengeArgs. get reads the
 * args from the stored source on each call and hands them to provideApiConfiguration. That method
 * delegates to the module's companion, passes the result to g_2.b and then returns that same
 * object.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;
import com.stripe.android.core.ApiConfiguration;

import hk.g_2;
import hk.h_2;

public final class IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory implements h_2<ApiConfiguration.State> {
  private final h_2<IntentConfirmationChallengeArgs> argsProvider;

  private IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory(
      h_2<IntentConfirmationChallengeArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    return provideApiConfiguration(argsProvider.get());
  }

  public static IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory create(
      h_2<IntentConfirmationChallengeArgs> argsProvider) {
    return new IntentConfirmationChallengeModule_Companion_ProvideApiConfigurationFactory(argsProvider);
  }

  /**
   * Usable without a factory instance, and it calls the companion anew each time instead of
   * reusing an earlier state.
   */
  public static ApiConfiguration.State provideApiConfiguration(IntentConfirmationChallengeArgs args) {
    ApiConfiguration.State state = IntentConfirmationChallengeModule.Companion.provideApiConfiguration(args);
    g_2.b(state);
    return state;
  }
}
