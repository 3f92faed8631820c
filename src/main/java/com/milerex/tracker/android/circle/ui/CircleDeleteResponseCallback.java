/*
 * Kotlin callback that casts each delivered value to BoardDeleteResponse and forwards it with the
 * stored details activity to onBoardDeleteResponse, returning that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.group.model.BoardDeleteResponse;

import kotlin.jvm.functions.Function1;

public final class CircleDeleteResponseCallback implements Function1 {
   public final CircleDetailsActivity activity;

   public CircleDeleteResponseCallback(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object response) {
      return CircleDetailsActivity.onBoardDeleteResponse(this.activity, (BoardDeleteResponse)response);
   }
}
