/*
 * A stateless no-argument function whose invoke returns the result of
 * SelectLiteOrProScreenKt.proPreviewNoOpD.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenStateProvider implements kotlin.jvm.functions.Function0 {
  @Override
  public final java.lang.Object invoke() {
        return SelectLiteOrProScreenKt.proPreviewNoOpD();
  }
}
