/*
 * Kotlin no-argument function whose invoke calls createViewModel with the stored intro activity
 * and returns that result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleIntroTitleSupplier implements Function0 {
   public final CircleIntroActivity activity;

   public CircleIntroTitleSupplier(CircleIntroActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return CircleIntroActivity.createViewModel(this.activity);
   }
}
