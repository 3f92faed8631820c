/*
 * An interface with one method that accepts a SelectLiteOrProActivity to inject into.
 */
package com.milerex.tracker.android.onboarding.mode;

public interface SelectLiteOrProActivity_GeneratedInjector {
  void injectSelectLiteOrProActivity(SelectLiteOrProActivity selectLiteOrProActivity);
}
