/*
 * Binds an AddRoutineActivity to a one-argument Kotlin function that forwards each section detail
 * to AddRoutineActivity.onDetailLoaded.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.AddRoutineSectionModel;

import kotlin.jvm.functions.Function1;

public final class AddRoutineDetailFunction implements Function1 {
  public final AddRoutineActivity activity;

  public AddRoutineDetailFunction(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object detail) {
    // Input must be an AddRoutineSectionModel.Response.Detail or null, or the cast throws before
    // the handler runs.
    return AddRoutineActivity.onDetailLoaded(activity, (AddRoutineSectionModel.Response.Detail)detail);
  }
}
