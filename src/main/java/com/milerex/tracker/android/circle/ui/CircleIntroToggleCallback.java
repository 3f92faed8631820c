/*
 * Kotlin callback that casts its argument to Boolean and passes it, together with a captured
 * CircleListModel and the intro activity, to handleEntitlementResult.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleIntroToggleCallback implements Function1 {
   public final CircleListModel circleList;
   public final CircleIntroActivity activity;

   public CircleIntroToggleCallback(CircleListModel circleList, CircleIntroActivity activity) {
      this.circleList = circleList;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      // The list is the one fixed when this callback was built; it is not re-read when the result
      // arrives.
      return CircleIntroActivity.handleEntitlementResult(this.circleList, this.activity, (Boolean)result);
   }
}
