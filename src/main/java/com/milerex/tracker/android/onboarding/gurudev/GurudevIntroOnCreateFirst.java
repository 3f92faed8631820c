/*
 * Wraps a GurudevIntroActivity as a no-argument Kotlin function, and invoking it passes the
 * activity to onBackNavigation and returns that call's result.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import kotlin.jvm.functions.Function0;

public final class GurudevIntroOnCreateFirst implements Function0 {
   public GurudevIntroOnCreateFirst(GurudevIntroActivity activity) {
      this.activity = activity;
   }

   public final GurudevIntroActivity activity;

   @Override
   public final Object invoke() {
      return GurudevIntroActivity$onCreate$1.onBackNavigation(activity);
   }
}
