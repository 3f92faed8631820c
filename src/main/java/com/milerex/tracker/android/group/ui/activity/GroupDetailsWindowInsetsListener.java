/*
 * Stateless insets listener that hands each view and its WindowInsetsCompat to
 * GroupDetailsActivity.applyInsetsPadding and returns that method's result unchanged as its own
 * result.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GroupDetailsWindowInsetsListener implements OnApplyWindowInsetsListener {
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
      return GroupDetailsActivity.applyInsetsPadding(view, windowInsetsCompat);
   }
}
