/*
 * Binds a StateHolder. Each invoke passes it, with the argument cast to CountryCode, to
 * ReminderBottomSheetFragmentKt.onCountrySelected and returns the result.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.StateHolder;

import kotlin.jvm.functions.Function1;

public final class CountrySelectedLambda implements Function1 {
  public final StateHolder state;

  public CountrySelectedLambda(StateHolder state) {
    this.state = state;
  }

  @Override
  public final Object invoke(Object country) {
    return ReminderBottomSheetFragmentKt.onCountrySelected(this.state, (CountryCode)country);
  }
}
