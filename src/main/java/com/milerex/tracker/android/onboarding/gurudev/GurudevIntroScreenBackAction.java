/*
 * A no-argument Kotlin function that does nothing and returns Kotlin's Unit instance whenever
 * invoked.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import kotlin.jvm.functions.Function0;

public final class GurudevIntroScreenBackAction implements Function0 {
   @Override
   public final Object invoke() {
      return kotlin.Unit.INSTANCE;
   }
}
