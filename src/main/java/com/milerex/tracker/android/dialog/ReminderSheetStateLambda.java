/*
 * Binds one StateHolder. Each invoke casts the event to OtpInputEvent and passes both to
 * ReminderBottomSheetFragmentKt.onPhoneFieldFocusChanged, returning its result.
 */
package com.milerex.tracker.android.dialog;

import focus.OtpInputEvent;

import androidx.compose.runtime.StateHolder;

import kotlin.jvm.functions.Function1;

public final class ReminderSheetStateLambda implements Function1 {
  public final StateHolder state;

  public ReminderSheetStateLambda(StateHolder state) {
    this.state = state;
  }

  @Override
  public final Object invoke(Object event) {
    return ReminderBottomSheetFragmentKt.onPhoneFieldFocusChanged(this.state, (OtpInputEvent)event);
  }
}
