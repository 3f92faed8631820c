/*
 * Stateless window-insets listener that hands each view and its insets to
 * RoutineDetailsActivity.onApplyWindowInsets and returns what that method returns.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class RoutineDetailsWindowInsets implements androidx.core.view.OnApplyWindowInsetsListener {
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    return RoutineDetailsActivity.onApplyWindowInsets(view, insets);
  }
}
