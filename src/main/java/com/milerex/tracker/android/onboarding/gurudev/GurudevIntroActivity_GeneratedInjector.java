/*
 * Declares the hook that fills in the injected members of a GurudevIntroActivity.
 */
package com.milerex.tracker.android.onboarding.gurudev;

public interface GurudevIntroActivity_GeneratedInjector {
  void injectGurudevIntroActivity(GurudevIntroActivity gurudevIntroActivity);
}
