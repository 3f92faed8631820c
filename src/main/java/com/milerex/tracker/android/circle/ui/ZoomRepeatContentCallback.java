/*
 * Kotlin callback that casts each delivered value to ZoomRepeatContentModel and forwards it with
 * the stored activity to onRepeatContentSelected, returning that method's result unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel;

import kotlin.jvm.functions.Function1;

public final class ZoomRepeatContentCallback implements Function1 {
   public final ZoomLiveEventCreateActivity activity;

   public ZoomRepeatContentCallback(ZoomLiveEventCreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object repeatContent) {
      return ZoomLiveEventCreateActivity.onRepeatContentSelected(this.activity, (ZoomRepeatContentModel)repeatContent);
   }
}
