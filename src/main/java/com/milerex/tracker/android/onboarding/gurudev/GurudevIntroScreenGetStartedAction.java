/*
 * A no-argument Kotlin function whose every invocation returns whatever getStartedNoOp in
 * GurudevIntroScreenKt returns.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import kotlin.jvm.functions.Function0;

public final class GurudevIntroScreenGetStartedAction implements Function0 {
   @Override
   public final Object invoke() {
      return GurudevIntroScreenKt.getStartedNoOp();
   }
}
