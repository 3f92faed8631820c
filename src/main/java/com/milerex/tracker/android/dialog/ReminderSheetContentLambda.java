/*
 * Captures every input for ReminderBottomSheetFragmentKt.reminderSheetUiComposable: nine strings,
 * a country list, three callbacks and three ints. On each invoke it replays those stored values,
 * so the composable receives identical inputs every time this instance runs. The two invoke
 * arguments are cast to Composer and Integer and appended after the captured values.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReminderSheetContentLambda implements Function2 {
  public final String title;

  public final String subtitle;

  public final String positiveLabel;

  public final String negativeLabel;

  public final String hint;

  public final String placeholder;

  public final String errorText;

  public final String helperText;

  public final String footerText;

  public final List countries;

  public final Function2 onConfirm;

  public final Function0 onDismiss;

  public final Function1 onChange;

  public final int minLines;

  public final int maxLines;

  public final int style;

  public ReminderSheetContentLambda(String title, String subtitle, String positiveLabel,
      String negativeLabel, String hint, String placeholder, String errorText, String helperText,
      String footerText, List countries, Function2 onConfirm, Function0 onDismiss,
      Function1 onChange, int minLines, int maxLines, int style) {
    this.title = title;
    this.subtitle = subtitle;
    this.positiveLabel = positiveLabel;
    this.negativeLabel = negativeLabel;
    this.hint = hint;
    this.placeholder = placeholder;
    this.errorText = errorText;
    this.helperText = helperText;
    this.footerText = footerText;
    this.countries = countries;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.onChange = onChange;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.style = style;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Values go out in the same order the constructor takes them. Reordering constructor
    // parameters without matching this call would silently swap values of the same type, such as
    // the nine strings or the three ints.
    return ReminderBottomSheetFragmentKt.reminderSheetUiComposable(this.title, this.subtitle, this.positiveLabel, this.negativeLabel, this.hint, this.placeholder, this.errorText, this.helperText, this.footerText, this.countries, this.onConfirm, this.onDismiss, this.onChange, this.minLines, this.maxLines, this.style, (Composer)composer, (Integer)changed);
  }
}
