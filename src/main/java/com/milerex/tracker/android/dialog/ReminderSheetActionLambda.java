/*
 * Passes its stored Function0 to ReminderBottomSheetFragmentKt.onCountryCodeChipClick and returns
 * the result, rather than invoking the stored function itself.
 */
package com.milerex.tracker.android.dialog;

import kotlin.jvm.functions.Function0;

public final class ReminderSheetActionLambda implements Function0 {
  public final Function0 action;

  public ReminderSheetActionLambda(Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    return ReminderBottomSheetFragmentKt.onCountryCodeChipClick(this.action);
  }
}
