/*
 * One-argument function whose variant chooses the handler and the types the stored target and the
 * argument are cast to. Variant 0 passes a CircleCommonSuccessModel to the notification fragment's
 * accept-success handler. Variant 1 passes a TourCalendar to TourActivity to update its calendar
 * header. Any other value goes to a handler in PaymentOptionsActivity.
 */
package com.milerex.tracker.android.fcm;

import androidx.compose.material.c6_2;
import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.tour.TourActivity;
import com.milerex.tracker.android.tour.model.TourCalendar;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import kotlin.jvm.functions.Function1;

public final class ModelResultFunction implements Function1 {
   // Selects which function is applied to the argument.
   public final int variant;
   public final Object target;

   public ModelResultFunction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      int selected = this.variant;
      Object result;
      // Every value other than 0 and 1, such as 2 or -5, reaches the PaymentOptionsActivity
      // branch. The target and argument must then have the types that branch casts to.
      if (selected != 0) {
         if (selected != 1) {
            result = PaymentOptionsActivity.v((e5_2)this.target, (c6_2)argument);
         } else {
            result = TourActivity.updateCalendarHeader((TourActivity)this.target, (TourCalendar)argument);
         }
      } else {
         result = NotificationListFragment.onAcceptSuccess((NotificationListFragment)this.target, (CircleCommonSuccessModel)argument);
      }

      return result;
   }
}
