/*
 * Bridges the untyped Function4 interface to DefaultExpressCheckoutElementInteractor.combine. It
 * casts the Link account value, controller state, session and updating flag in that order. A
 * non-null argument of the wrong type makes the cast throw ClassCastException before combine runs.
 */
package com.stripe.android.elements.ece;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.link.LinkAccountUpdate;

import kotlin.jvm.functions.Function4;

public final class InteractorStateLambda implements Function4 {
  @Override
  public final Object invoke(Object linkAccountValue, Object controllerState, Object session, Object updating) {
    return DefaultExpressCheckoutElementInteractor.combine((LinkAccountUpdate.Value)linkAccountValue, (CheckoutControllerState)controllerState, (CheckoutController.Session)session, (Boolean)updating);
  }
}
