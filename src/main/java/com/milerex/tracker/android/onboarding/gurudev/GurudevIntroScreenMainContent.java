/*
 * Stores every argument of an intro screen call, including two Function0 callbacks, so the call
 * can be repeated: invoke forwards the Composer and Integer it receives, after the stored values,
 * to rerunIntroScreen.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GurudevIntroScreenMainContent implements Function2 {
   public GurudevIntroScreenMainContent(GurudevIntroUiState uiState, Function0 primaryAction, Function0 secondaryAction, Modifier modifier, int changed, int defaultsFlags) {
      this.uiState = uiState;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.modifier = modifier;
      this.changed = changed;
      this.defaultsFlags = defaultsFlags;
   }

   public final GurudevIntroUiState uiState;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Modifier modifier;
   /**
    * changed and defaultsFlags keep the values given at construction, so each rerun gets those
    * same ints rather than ones taken from the new call.
    */
   public final int changed;
   public final int defaultsFlags;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return GurudevIntroScreenKt.rerunIntroScreen(uiState, primaryAction, secondaryAction, modifier, changed, defaultsFlags, (Composer)p1, (Integer)p2);
   }
}
