/*
 * Kotlin callback that casts its argument to String and forwards it with the stored sheet to
 * onErrorMessage, returning that method's result.
 */
package com.milerex.tracker.android.circle.share;

import kotlin.jvm.functions.Function1;

public final class ShareTextCallback implements Function1 {
   public final CircleShareBottomSheet sheet;

   public ShareTextCallback(CircleShareBottomSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object message) {
      return CircleShareBottomSheet.onErrorMessage(this.sheet, (String)message);
   }
}
