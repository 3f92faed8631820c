/*
 * Stateless insets listener that returns whatever NewWisdomQuotes.applyInsetsPadding produces for
 * the view and insets, so that result is what the listener hands back.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListenerOne implements OnApplyWindowInsetsListener {
   public WindowInsetsListenerOne() {
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return NewWisdomQuotes.applyInsetsPadding(view, insets);
   }
}
