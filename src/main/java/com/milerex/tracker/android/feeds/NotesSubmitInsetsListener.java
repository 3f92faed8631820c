/*
 * Handles window insets by delegating to NotesSubmitActivity.applyWindowInsets and returning its
 * result, which androidx takes as the insets left after any that handler consumed.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class NotesSubmitInsetsListener implements OnApplyWindowInsetsListener {
  @Override  // androidx.core.view.OnApplyWindowInsetsListener
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    return NotesSubmitActivity.applyWindowInsets(view, windowInsetsCompat);
  }
}
