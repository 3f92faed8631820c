/*
 * Binds an AddRoutineActivity to a one-argument Kotlin function, so each call reaches
 * AddRoutineActivity.onCommonResult with that activity.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class AddRoutineCommonFunction implements Function1 {
  public final AddRoutineActivity activity;

  public AddRoutineCommonFunction(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object result) {
    // Input that is not a CommonModel throws ClassCastException, and null passes the cast. The
    // handler's return value goes back unchanged.
    return AddRoutineActivity.onCommonResult(activity, (CommonModel)result);
  }
}
