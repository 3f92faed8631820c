/*
 * Stores a fragment and a country list, and invoke treats its single argument as a Function1
 * callback. All three go to ReminderBottomSheetFragment$onCreateView$1$1.openCountryPicker, so the
 * fragment and list stay fixed while the callback may differ per call.
 */
package com.milerex.tracker.android.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReminderSheetListLambda implements Function1 {
  public final ReminderBottomSheetFragment fragment;

  public final List countries;

  public ReminderSheetListLambda(ReminderBottomSheetFragment fragment, List countries) {
    this.fragment = fragment;
    this.countries = countries;
  }

  @Override
  public final Object invoke(Object callback) {
    return ReminderBottomSheetFragment$onCreateView$1$1.openCountryPicker(this.fragment, this.countries, (Function1)callback);
  }
}
