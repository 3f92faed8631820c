/*
 * Delegates window-inset handling for a view to the static
 * CircleStreakSettingsActivity.onApplyWindowInsets and returns its result; the listener holds no
 * fields or state.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleStreakSettingsWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleStreakSettingsActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
