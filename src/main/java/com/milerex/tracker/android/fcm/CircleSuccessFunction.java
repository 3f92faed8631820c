/*
 * Callback that holds a notification list fragment. Given a CircleCommonSuccessModel, it calls the
 * fragment's static deny-success handler with that fragment and returns the handler's result.
 */
package com.milerex.tracker.android.fcm;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleSuccessFunction implements Function1 {
   public final NotificationListFragment fragment;

   public CircleSuccessFunction(NotificationListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object model) {
      return NotificationListFragment.onDenySuccess(this.fragment, (CircleCommonSuccessModel)model);
   }
}
