/*
 * Kotlin callback that casts each delivered value to CircleShareDetails and passes it with the
 * stored sheet to bindShareDetails, returning that method's result.
 */
package com.milerex.tracker.android.circle.share;

import com.milerex.tracker.android.circle.share.mode.CircleShareDetails;

import kotlin.jvm.functions.Function1;

public final class ShareDetailsCallback implements Function1 {
   public final CircleShareBottomSheet sheet;

   public ShareDetailsCallback(CircleShareBottomSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object details) {
      return CircleShareBottomSheet.bindShareDetails(this.sheet, (CircleShareDetails)details);
   }
}
