/*
 * Binds a MyRoutinesActivity to a one-argument Kotlin function, so each call reaches
 * MyRoutinesActivity.onCommonResult with that activity.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class MyRoutinesCommonFunction implements Function1 {
  public final MyRoutinesActivity activity;

  public MyRoutinesCommonFunction(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object result) {
    // Input that is not a CommonModel throws ClassCastException, and the handler's result is
    // returned unchanged.
    return MyRoutinesActivity.onCommonResult(activity, (CommonModel)result);
  }
}
