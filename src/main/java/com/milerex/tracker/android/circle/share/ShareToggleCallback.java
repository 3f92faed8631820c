/*
 * Kotlin callback that casts its argument to Boolean and forwards it with the stored sheet to
 * onLoadingChanged, returning that method's result.
 */
package com.milerex.tracker.android.circle.share;

import kotlin.jvm.functions.Function1;

public final class ShareToggleCallback implements Function1 {
   public final CircleShareBottomSheet sheet;

   public ShareToggleCallback(CircleShareBottomSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object loading) {
      return CircleShareBottomSheet.onLoadingChanged(this.sheet, (Boolean)loading);
   }
}
