/*
 * Stateless insets listener that passes the view and the incoming insets to
 * RecentlyPlayedActivity.applyWindowInsets and returns the insets that call produces.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class RecentlyPlayedInsetsListener implements OnApplyWindowInsetsListener {
        @Override
        public final WindowInsetsCompat onApplyWindowInsets(View p0, WindowInsetsCompat p1) {
            return RecentlyPlayedActivity.applyWindowInsets(p0, p1);
        }
    }
