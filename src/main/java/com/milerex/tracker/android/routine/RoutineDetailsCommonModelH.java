/*
 * Binds a RoutineDetailsActivity to a one-argument Kotlin function that passes each CommonModel to
 * RoutineDetailsActivity.onRoutineCreated.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsCommonModelH implements Function1 {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsCommonModelH(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object result) {
    // Input that is not a CommonModel throws ClassCastException, and the handler's result is
    // returned unchanged.
    return RoutineDetailsActivity.onRoutineCreated(activity, (CommonModel)result);
  }
}
