/*
 * Kotlin callback that casts each delivered value to GurudevFeedModel and forwards it with the
 * stored details activity to onFeedModelChanged, returning that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

import kotlin.jvm.functions.Function1;

public final class GurudevFeedCallback implements Function1 {
   public final CircleDetailsActivity activity;

   public GurudevFeedCallback(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object feed) {
      return CircleDetailsActivity.onFeedModelChanged(this.activity, (GurudevFeedModel)feed);
   }
}
