/*
 * Captures the arguments of an intro card call so it can be run again: invoke takes a Composer and
 * an Integer and passes them, after the stored state, callback, modifier and two ints, to
 * rerunIntroCard.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GurudevIntroScreenCardContent implements Function2 {
   public GurudevIntroScreenCardContent(GurudevIntroUiState uiState, Function0 onContinue, Modifier modifier, int changed, int defaultsFlags) {
      this.uiState = uiState;
      this.onContinue = onContinue;
      this.modifier = modifier;
      this.changed = changed;
      this.defaultsFlags = defaultsFlags;
   }

   public final GurudevIntroUiState uiState;
   public final Function0 onContinue;
   public final Modifier modifier;
   public final int changed;
   public final int defaultsFlags;

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The casts are unchecked, so arguments that are not a Composer and an Integer fail with a
      // ClassCastException.
      return GurudevIntroScreenKt.rerunIntroCard(uiState, onContinue, modifier, changed, defaultsFlags, (Composer)p1, (Integer)p2);
   }
}
