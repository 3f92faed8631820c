/*
 * Kotlin callback that casts each delivered value to KriyaCheckinModel and forwards it with the
 * stored details activity to onKriyaCheckin, returning that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.KriyaCheckinModel;

import kotlin.jvm.functions.Function1;

public final class KriyaCheckinCallback implements Function1 {
   public final CircleDetailsActivity activity;

   public KriyaCheckinCallback(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object checkin) {
      return CircleDetailsActivity.onKriyaCheckin(this.activity, (KriyaCheckinModel)checkin);
   }
}
