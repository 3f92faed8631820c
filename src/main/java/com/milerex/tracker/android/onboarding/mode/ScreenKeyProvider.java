/*
 * A stateless no-argument function whose invoke returns SelectLiteOrProScreenKt.proPreviewNoOpC's
 * result.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenKeyProvider implements kotlin.jvm.functions.Function0 {
  @Override
  public final java.lang.Object invoke() {
        return SelectLiteOrProScreenKt.proPreviewNoOpC();
  }
}
