/*
 * Stateless insets listener that returns whatever AccountDisableActivity.applyAccountInsets
 * produces for the view and insets, so that result is what the listener hands back.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListenerTwo implements OnApplyWindowInsetsListener {
   public WindowInsetsListenerTwo() {
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return AccountDisableActivity.applyAccountInsets(view, insets);
   }
}
