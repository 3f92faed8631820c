/*
 * Binds a MyRoutinesActivity to a one-argument Kotlin function that passes each
 * MyRoutinesListModel to MyRoutinesActivity.onRoutineListLoaded.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

import kotlin.jvm.functions.Function1;

public final class MyRoutinesListFunction implements Function1 {
  public final MyRoutinesActivity activity;

  public MyRoutinesListFunction(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object list) {
    // Input of any other type throws ClassCastException.
    return MyRoutinesActivity.onRoutineListLoaded(activity, (MyRoutinesListModel)list);
  }
}
