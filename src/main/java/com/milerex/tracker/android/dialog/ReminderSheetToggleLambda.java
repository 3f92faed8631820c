/*
 * Captures the inputs for ReminderBottomSheetFragmentKt.phoneFieldComposable: a hint, a
 * value-change callback, an enabled flag, the current value, a ComposeModifier and two ints. It
 * supplies them on each invoke together with the Composer and Integer arguments.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.ComposeModifier;

public final class ReminderSheetToggleLambda implements Function2 {
  public final String hint;

  public final Function1 onValueChange;

  public final boolean enabled;

  public final String value;

  public final ComposeModifier visualTransformation;

  public final int minHeight;

  public final int maxLines;

  public ReminderSheetToggleLambda(String hint, Function1 onValueChange, boolean enabled, String value,
      ComposeModifier visualTransformation, int minHeight, int maxLines) {
    this.hint = hint;
    this.onValueChange = onValueChange;
    this.enabled = enabled;
    this.value = value;
    this.visualTransformation = visualTransformation;
    this.minHeight = minHeight;
    this.maxLines = maxLines;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The value string is fixed at construction, so a changed field value reaches this call only
    // through a new instance. The argument order must match the constructor's, because hint and
    // value are both strings and a swap would go unnoticed.
    return ReminderBottomSheetFragmentKt.phoneFieldComposable(this.hint, this.onValueChange, this.enabled, this.value, this.visualTransformation, this.minHeight, this.maxLines, (Composer)composer, (Integer)changed);
  }
}
