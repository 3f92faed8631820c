/*
 * Binds a RoutineDetailsActivity to a one-argument Kotlin function that passes each
 * RoutineDetailsModel to RoutineDetailsActivity.onRoutineDetailsLoaded.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.RoutineDetailsModel;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsModelX implements Function1 {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsModelX(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object details) {
    // Input of any other type throws ClassCastException, and null passes the cast.
    return RoutineDetailsActivity.onRoutineDetailsLoaded(activity, (RoutineDetailsModel)details);
  }
}
