/*
 * Captures a title string, a modifier and two int flags for pillAction. invoke appends the cast
 * Composer and Integer and returns pillAction's result.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class ScreenTitleComposable implements kotlin.jvm.functions.Function2 {
  public final java.lang.String title;

  public final I0.m_2 modifier;

  public final int changedFlags;

  public final int defaultFlags;

  /**
   * Values are stored as given with no null checks, so a null title reaches pillAction unchanged.
   */
  public ScreenTitleComposable(java.lang.String str, I0.m_2 modifier,
      int i, int i2) {
        this.title = str;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        return SelectLiteOrProScreenKt.pillAction(title, modifier, changedFlags, defaultFlags, (androidx.compose.runtime.Composer) p0, (java.lang.Integer) p1);
  }
}
