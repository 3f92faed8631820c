/*
 * Zero-argument Kotlin function that calls RoutineDetailsActivity.createViewModel for the stored
 * activity on every invoke and returns its result.
 */
package com.milerex.tracker.android.routine;

import kotlin.jvm.functions.Function0;

public final class RoutineDetailsThunkB implements Function0 {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsThunkB(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return RoutineDetailsActivity.createViewModel(activity);
  }
}
