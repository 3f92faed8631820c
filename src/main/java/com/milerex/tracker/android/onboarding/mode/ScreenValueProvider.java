package com.milerex.tracker.android.onboarding.mode;

/**
 * Function0 that delegates to litePreviewNoOpD for preview use.
 */
public final class ScreenValueProvider implements kotlin.jvm.functions.Function0 {
  @Override
  public final java.lang.Object invoke() {
        return SelectLiteOrProScreenKt.litePreviewNoOpD();
  }
}
