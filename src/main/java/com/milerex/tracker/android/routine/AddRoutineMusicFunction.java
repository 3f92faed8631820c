/*
 * Binds an AddRoutineActivity to a one-argument Kotlin function that hands each RoutineMusicModel
 * to AddRoutineActivity.onMusicLoaded.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

import kotlin.jvm.functions.Function1;

public final class AddRoutineMusicFunction implements Function1 {
  public final AddRoutineActivity activity;

  public AddRoutineMusicFunction(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object music) {
    // Input of any other type throws ClassCastException before the handler runs.
    return AddRoutineActivity.onMusicLoaded(activity, (RoutineMusicModel)music);
  }
}
