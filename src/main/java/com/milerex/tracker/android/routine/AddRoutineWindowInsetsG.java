/*
 * Window-insets listener that passes the stored activity and two padding values to
 * AddRoutineActivity.applyInsets, along with each view and its insets. The padding values are
 * fixed at construction, and the listener returns whatever the handler returns.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class AddRoutineWindowInsetsG implements androidx.core.view.OnApplyWindowInsetsListener {
  public final AddRoutineActivity activity;

  /**
   * Both padding fields are final, so using different values needs a new listener instance.
   */
  public final int topPadding;

  public final int bottomPadding;

  public AddRoutineWindowInsetsG(AddRoutineActivity activity, int topPadding, int bottomPadding) {
    this.activity = activity;
    this.topPadding = topPadding;
    this.bottomPadding = bottomPadding;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    return AddRoutineActivity.applyInsets(activity, topPadding, bottomPadding, view, insets);
  }
}
