/*
 * A stateless insets listener; SetTimerActivity.applyWindowInsets decides how the view reacts, and
 * the insets it returns become this listener's result.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SetTimerActivityWindowInsetsListener implements OnApplyWindowInsetsListener
{
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return SetTimerActivity.applyWindowInsets(view, insets);
   }
}
