/*
 * Insets listener with no fields: it passes each view and its WindowInsetsCompat to the static
 * applyWindowInsets and returns whatever insets that method produces.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleIntroWindowInsetsListener implements OnApplyWindowInsetsListener {
   public CircleIntroWindowInsetsListener() {
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return CircleIntroActivity.applyWindowInsets(view, insets);
   }
}
