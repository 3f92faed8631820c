/*
 * Forwards each window-insets pass for a view to VideoSessionActivity.applyWindowInsets and
 * returns its insets as the listener's result.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class VideoSessionInsetsListener implements OnApplyWindowInsetsListener {
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return VideoSessionActivity.applyWindowInsets(view, insets);
   }
}
