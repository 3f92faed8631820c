/*
 * Supplies an IsCardPaymentMethodForChallenge by calling
 * ConfirmationHandlerModule.Companion.providesIsCardPaymentMethod and passing the result through
 * CategoryClickListener.checkNotNull. The factory has no fields, so create hands out one shared
 * instance from InstanceHolder.
 */
package com.stripe.android.paymentelement.confirmation.injection;

import com.stripe.android.paymentelement.confirmation.IsCardPaymentMethodForChallenge;

import fc.CategoryClickListener;
import fc.IntervalCompletionListener;

public final class ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory implements IntervalCompletionListener<IsCardPaymentMethodForChallenge> {
  @Override
  public IsCardPaymentMethodForChallenge get() {
    return providesIsCardPaymentMethod();
  }

  public static ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory create() {
    // Returns the same object on every call; JVM class initialisation builds INSTANCE once, when
    // InstanceHolder is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static IsCardPaymentMethodForChallenge providesIsCardPaymentMethod() {
    // A static entry point, so callers can obtain the value without holding a factory instance.
    return CategoryClickListener.checkNotNull(ConfirmationHandlerModule.Companion.providesIsCardPaymentMethod());
  }

  public static final class InstanceHolder {
    static final ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory INSTANCE = new ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory();

    private InstanceHolder() {}
  }
}
