/*
 * Holds a title, a click callback and an icon resource ID. On invoke it passes them to
 * ReminderBottomSheetFragmentKt.countryCodeChipComposable, together with the first argument cast
 * to Composer and the second cast to Integer. A second argument that is not an Integer throws
 * ClassCastException.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReminderSheetButtonLambda implements Function2 {
  public final String title;

  public final Function0 onClick;

  public final int iconRes;

  public ReminderSheetButtonLambda(String title, Function0 onClick, int iconRes) {
    this.title = title;
    this.onClick = onClick;
    this.iconRes = iconRes;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return ReminderBottomSheetFragmentKt.countryCodeChipComposable(this.title, this.onClick, this.iconRes, (Composer)composer, (Integer)changed);
  }
}
