/*
 * One-argument Kotlin function that passes the stored activity and the Boolean it receives to
 * RoutineDetailsActivity.onAddEntitlementResult and returns that method's result.
 */
package com.milerex.tracker.android.routine;

import kotlin.jvm.functions.Function1;

public final class RoutineDetailsBooleanY implements Function1 {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsBooleanY(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object entitled) {
    // A null argument stays a null Boolean.
    return RoutineDetailsActivity.onAddEntitlementResult(activity, (Boolean)entitled);
  }
}
