/*
 * Binds a MyRoutinesActivity to a one-argument Kotlin function that sends each
 * MyRoutinesListModel.Response.Detail to MyRoutinesActivity.onRoutineClicked.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

import kotlin.jvm.functions.Function1;

public final class MyRoutinesDetailFunctionF implements Function1 {
  public final MyRoutinesActivity activity;

  public MyRoutinesDetailFunctionF(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object detail) {
    // Casts the same way as MyRoutinesDetailFunction; only the target handler differs.
    return MyRoutinesActivity.onRoutineClicked(activity, (MyRoutinesListModel.Response.Detail)detail);
  }
}
