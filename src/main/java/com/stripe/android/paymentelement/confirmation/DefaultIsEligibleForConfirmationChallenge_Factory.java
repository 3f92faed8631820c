/*
 * Builds DefaultIsEligibleForConfirmationChallenge objects. create wraps a j_2 of
 * IsCardPaymentMethodForChallenge in a factory. Each get call takes a value from that j_2 and
 * hands it to newInstance, which calls the constructor.
 */
package com.stripe.android.paymentelement.confirmation;

import fc.e_2;
import fc.j_2;

public final class DefaultIsEligibleForConfirmationChallenge_Factory implements e_2<DefaultIsEligibleForConfirmationChallenge> {
  private final j_2<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider;

  private DefaultIsEligibleForConfirmationChallenge_Factory(
      j_2<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider) {
    this.isCardPaymentMethodForChallengeProvider = isCardPaymentMethodForChallengeProvider;
  }

  @Override
  public DefaultIsEligibleForConfirmationChallenge get() {
    // Reads the held j_2 on every call, so each get constructs a new
    // DefaultIsEligibleForConfirmationChallenge.
    return newInstance(isCardPaymentMethodForChallengeProvider.get());
  }

  public static DefaultIsEligibleForConfirmationChallenge_Factory create(
      j_2<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider) {
    return new DefaultIsEligibleForConfirmationChallenge_Factory(isCardPaymentMethodForChallengeProvider);
  }

  /**
   * Needs no factory instance and passes its argument straight to the constructor.
   */
  public static DefaultIsEligibleForConfirmationChallenge newInstance(
      IsCardPaymentMethodForChallenge isCardPaymentMethodForChallenge) {
    return new DefaultIsEligibleForConfirmationChallenge(isCardPaymentMethodForChallenge);
  }
}
