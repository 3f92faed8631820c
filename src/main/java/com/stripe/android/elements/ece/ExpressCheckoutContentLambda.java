/*
 * Adapts the untyped Function5 interface to ExpressButtonContent by casting the five arguments in
 * order. The first argument must be an ExpressButton.GooglePay, otherwise the cast throws
 * ClassCastException.
 */
package com.stripe.android.elements.ece;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ExpressCheckoutContentLambda implements Function5 {
  @Override
  public final Object invoke(Object button, Object enabled, Object onClick, Object composer, Object changed) {
    return ComposableSingletons$ExpressCheckoutElementContentKt.ExpressButtonContent((ExpressButton.GooglePay)button, (Boolean)enabled, (Function0)onClick, (Composer)composer, (Integer)changed);
  }
}
