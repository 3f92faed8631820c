/*
 * Wraps a GurudevIntroActivity as a no-argument Kotlin function, and invoking it passes the
 * activity to onGetStartedClicked and returns whatever that yields.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import kotlin.jvm.functions.Function0;

public final class GurudevIntroOnCreateSecond implements Function0 {
   public GurudevIntroOnCreateSecond(GurudevIntroActivity activity) {
      this.activity = activity;
   }

   public final GurudevIntroActivity activity;

   @Override
   public final Object invoke() {
      return GurudevIntroActivity$onCreate$1.onGetStartedClicked(activity);
   }
}
