/*
 * Binds a RoutineDetailsActivity to a one-argument Kotlin function that sends each
 * RoutineDetailsModel.Response.User.PresetJsonModel to
 * RoutineDetailsActivity.onDeleteItemObserved.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.RoutineDetailsModel;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsPresetFunction implements Function1 {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsPresetFunction(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object preset) {
    // Input of the wrong type throws ClassCastException, and the handler's result is returned
    // unchanged.
    return RoutineDetailsActivity.onDeleteItemObserved(activity, (RoutineDetailsModel.Response.User.PresetJsonModel)preset);
  }
}
