/*
 * Zero-argument Kotlin function that calls MyRoutinesActivity.createViewModel for the stored
 * activity on every invoke and returns its result.
 */
package com.milerex.tracker.android.routine;

import kotlin.jvm.functions.Function0;

public final class MyRoutinesThunk implements Function0 {
  public final MyRoutinesActivity activity;

  public MyRoutinesThunk(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return MyRoutinesActivity.createViewModel(activity);
  }
}
