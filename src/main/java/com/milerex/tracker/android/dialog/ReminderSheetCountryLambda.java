/*
 * Holds a Function1 callback. For each country passed to invoke, it casts the argument to
 * CountryCode and hands both to ReminderBottomSheetFragment$onCreateView$1$1.onCountryPicked,
 * returning the result.
 */
package com.milerex.tracker.android.dialog;

import kotlin.jvm.functions.Function1;

public final class ReminderSheetCountryLambda implements Function1 {
  public final Function1 callback;

  public ReminderSheetCountryLambda(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object country) {
    return ReminderBottomSheetFragment$onCreateView$1$1.onCountryPicked(this.callback, (CountryCode)country);
  }
}
