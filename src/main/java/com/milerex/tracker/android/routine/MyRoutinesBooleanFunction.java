/*
 * One-argument Kotlin function that carries one routine detail and the activity. It passes both,
 * plus the Boolean it receives, to MyRoutinesActivity.onEntitlementChecked.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

import kotlin.jvm.functions.Function1;

public final class MyRoutinesBooleanFunction implements Function1 {
  public final MyRoutinesListModel.Response.Detail detail;

  public final MyRoutinesActivity activity;

  public MyRoutinesBooleanFunction(MyRoutinesListModel.Response.Detail detail, MyRoutinesActivity activity) {
    this.detail = detail;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object entitled) {
    // Arguments go in the order detail, activity, value. A null argument reaches the handler as a
    // null Boolean.
    return MyRoutinesActivity.onEntitlementChecked(detail, activity, (Boolean)entitled);
  }
}
