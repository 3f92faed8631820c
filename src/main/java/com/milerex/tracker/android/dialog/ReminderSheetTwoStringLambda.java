/*
 * A Function2 bound to one fragment. invoke casts both arguments to String and passes them, in
 * order, with the fragment to ReminderBottomSheetFragment$onCreateView$1$1.onSubmit.
 */
package com.milerex.tracker.android.dialog;

import kotlin.jvm.functions.Function2;

public final class ReminderSheetTwoStringLambda implements Function2 {
  public final ReminderBottomSheetFragment fragment;

  public ReminderSheetTwoStringLambda(ReminderBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    return ReminderBottomSheetFragment$onCreateView$1$1.onSubmit(this.fragment, (String)first, (String)second);
  }
}
