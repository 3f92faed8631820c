/*
 * Stores a label and an int count. On invoke it passes them, with the Composer and the Integer
 * second argument, to ReminderBottomSheetFragmentKt.trustRowComposable; wrong argument types throw
 * ClassCastException.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReminderSheetIntLambda implements Function2 {
  public final String label;

  public final int count;

  public ReminderSheetIntLambda(String label, int count) {
    this.label = label;
    this.count = count;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return ReminderBottomSheetFragmentKt.trustRowComposable(this.label, this.count, (Composer)composer, (Integer)changed);
  }
}
