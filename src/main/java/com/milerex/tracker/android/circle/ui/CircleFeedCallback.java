/*
 * Kotlin callback that casts each delivered value to CircleFeedModel and forwards it with the
 * stored details activity to onCircleFeedLoaded, returning that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleFeedModel;

import kotlin.jvm.functions.Function1;

public final class CircleFeedCallback implements Function1 {
   public final CircleDetailsActivity activity;

   public CircleFeedCallback(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object feed) {
      return CircleDetailsActivity.onCircleFeedLoaded(this.activity, (CircleFeedModel)feed);
   }
}
