/*
 * A stateless no-argument function whose invoke returns the result of
 * SelectLiteOrProScreenKt.proPreviewNoOpB.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenGroupProvider implements kotlin.jvm.functions.Function0 {
  @Override
  public final java.lang.Object invoke() {
        return SelectLiteOrProScreenKt.proPreviewNoOpB();
  }
}
