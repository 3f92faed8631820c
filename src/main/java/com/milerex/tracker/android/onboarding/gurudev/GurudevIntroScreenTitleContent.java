/*
 * Keeps a title string, a modifier and two ints so rerunScriptTitle can be called again, and
 * invoke appends the Composer and Integer it is given.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class GurudevIntroScreenTitleContent implements Function2 {
   public GurudevIntroScreenTitleContent(String title, Modifier modifier, int changed, int defaultsFlags) {
      this.title = title;
      this.modifier = modifier;
      this.changed = changed;
      this.defaultsFlags = defaultsFlags;
   }

   public final String title;
   public final Modifier modifier;
   public final int changed;
   public final int defaultsFlags;

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The fields are final, so repeated invocations always rerun with the same title and
      // modifier.
      return GurudevIntroScreenKt.rerunScriptTitle(title, modifier, changed, defaultsFlags, (Composer)p1, (Integer)p2);
   }
}
