/*
 * Binds a RoutineDetailsActivity to a one-argument Kotlin function that passes each CommonModel to
 * RoutineDetailsActivity.onDeleteRoutineResult.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsCommonModelK implements Function1 {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsCommonModelK(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object result) {
    // Input that is not a CommonModel throws ClassCastException, and the handler's result is
    // returned unchanged.
    return RoutineDetailsActivity.onDeleteRoutineResult(activity, (CommonModel)result);
  }
}
