/*
 * Kotlin callback that casts each value to CircleDetailsModel.Response.Detail.Item and hands it
 * with the stored activity to onEventItemChanged, returning that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsItemCallback implements Function1 {
   public final CircleDetailsActivity activity;

   public CircleDetailsItemCallback(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object item) {
      return CircleDetailsActivity.onEventItemChanged(this.activity, (CircleDetailsModel.Response.Detail.Item)item);
   }
}
