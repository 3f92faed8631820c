/*
 * A Function0 bound to one ReminderBottomSheetFragment. Calling invoke passes that fragment to
 * ReminderBottomSheetFragment$onCreateView$1$1.onDismiss and returns the result.
 */
package com.milerex.tracker.android.dialog;

import kotlin.jvm.functions.Function0;

public final class ReminderSheetInvokeLambda implements Function0 {
  public final ReminderBottomSheetFragment fragment;

  public ReminderSheetInvokeLambda(ReminderBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return ReminderBottomSheetFragment$onCreateView$1$1.onDismiss(this.fragment);
  }
}
