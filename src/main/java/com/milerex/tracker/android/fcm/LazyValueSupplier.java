/*
 * No-argument supplier whose variant decides what it produces from the stored target. Variant 0
 * creates the notification list fragment's view model; any other value passes the target to a
 * static call on MandateHandler.Companion.
 */
package com.milerex.tracker.android.fcm;

import com.stripe.android.paymentsheet.MandateHandler;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
   // Selects which value is produced.
   public final int variant;
   public final Object target;

   public LazyValueSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int selected = this.variant;
      Object result;
      // Every nonzero variant, such as 1 or -1, takes this branch, so the target must then be a
      // BaseSheetViewModel or the cast fails.
      if (selected != 0) {
         result = MandateHandler.Companion.b((BaseSheetViewModel)this.target);
      } else {
         result = NotificationListFragment.createViewModel((NotificationListFragment)this.target);
      }

      return result;
   }
}
