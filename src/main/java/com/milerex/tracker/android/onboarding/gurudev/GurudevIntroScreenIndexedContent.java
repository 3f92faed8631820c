/*
 * Holds one int index so rerunPreview can be called again with it, and invoke supplies the
 * Composer and Integer it receives as the last two arguments.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class GurudevIntroScreenIndexedContent implements Function2 {
   public GurudevIntroScreenIndexedContent(int index) {
      this.index = index;
   }

   public final int index;

   @Override
   public final Object invoke(Object p1, Object p2) {
      return GurudevIntroScreenKt.rerunPreview(index, (Composer)p1, (Integer)p2);
   }
}
