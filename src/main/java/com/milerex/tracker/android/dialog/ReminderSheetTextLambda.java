/*
 * Stores a text and two int paddings. On invoke it passes them to
 * ReminderBottomSheetFragmentKt.bellIconComposable, together with the first argument cast to
 * Composer and the second cast to Integer, so wrong types throw ClassCastException.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReminderSheetTextLambda implements Function2 {
  public final String text;

  public final int startPadding;

  public final int endPadding;

  public ReminderSheetTextLambda(String text, int startPadding, int endPadding) {
    this.text = text;
    this.startPadding = startPadding;
    this.endPadding = endPadding;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return ReminderBottomSheetFragmentKt.bellIconComposable(this.text, this.startPadding, this.endPadding, (Composer)composer, (Integer)changed);
  }
}
