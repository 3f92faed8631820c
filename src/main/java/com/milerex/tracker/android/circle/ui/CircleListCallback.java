/*
 * Kotlin callback that casts each delivered value to CircleListModel and forwards it with the
 * stored intro activity to onCircleListLoaded, returning that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleListCallback implements Function1 {
   public final CircleIntroActivity activity;

   public CircleListCallback(CircleIntroActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object circleList) {
      return CircleIntroActivity.onCircleListLoaded(this.activity, (CircleListModel)circleList);
   }
}
