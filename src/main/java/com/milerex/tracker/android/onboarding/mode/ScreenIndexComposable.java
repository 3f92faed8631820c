/*
 * Captures one int. When called with a Composer and an Integer, it passes that int first to
 * proPreviewAction, followed by both cast arguments.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenIndexComposable implements kotlin.jvm.functions.Function2 {
  public final int index;

  public ScreenIndexComposable(int i) {
        this.index = i;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        return SelectLiteOrProScreenKt.proPreviewAction(index, (androidx.compose.runtime.Composer) p0, (java.lang.Integer) p1);
  }
}
