/*
 * Binds a MyRoutinesActivity to a one-argument Kotlin function that sends each
 * MyRoutinesListModel.Response.Detail to MyRoutinesActivity.onDeleteEntitlementChecked.
 */
package com.milerex.tracker.android.routine;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

import kotlin.jvm.functions.Function1;

public final class MyRoutinesDetailFunction implements Function1 {
  public final MyRoutinesActivity activity;

  public MyRoutinesDetailFunction(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object detail) {
    // Only the detail is passed on; no Boolean travels with it here.
    return MyRoutinesActivity.onDeleteEntitlementChecked(activity, (MyRoutinesListModel.Response.Detail)detail);
  }
}
