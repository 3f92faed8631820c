/*
 * Adapts a Function1 call by casting its argument to ThemeCancelClickListener.Event and returning
 * ReminderBottomSheetFragmentKt$BellIcon$1$1.invoke's result.
 */
package com.milerex.tracker.android.dialog;

import animation.ThemeCancelClickListener;

import kotlin.jvm.functions.Function1;

public final class BellIconLambda implements Function1 {
  @Override
  public final Object invoke(Object event) {
    return ReminderBottomSheetFragmentKt$BellIcon$1$1.invoke((ThemeCancelClickListener.Event)event);
  }
}
