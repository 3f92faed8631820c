/*
 * One-argument Kotlin function that passes the stored activity and the Boolean it receives to
 * RoutineDetailsActivity.onPlayEntitlementResult and returns that method's result.
 */
package com.milerex.tracker.android.routine;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsBooleanE implements Function1 {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsBooleanE(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object entitled) {
    // A null argument stays a null Boolean.
    return RoutineDetailsActivity.onPlayEntitlementResult(activity, (Boolean)entitled);
  }
}
