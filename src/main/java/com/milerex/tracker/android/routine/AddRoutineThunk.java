/*
 * Zero-argument Kotlin function that calls AddRoutineActivity.createViewModel for the stored
 * activity on every invoke. It caches nothing between calls.
 */
package com.milerex.tracker.android.routine;

import kotlin.jvm.functions.Function0;

public final class AddRoutineThunk implements Function0 {
  public final AddRoutineActivity activity;

  public AddRoutineThunk(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return AddRoutineActivity.createViewModel(activity);
  }
}
