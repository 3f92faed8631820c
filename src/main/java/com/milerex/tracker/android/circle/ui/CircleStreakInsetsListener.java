/*
 * Window-insets listener with no state that delegates each call to
 * CircleStreakSettingsActivity.applyWindowInsets and returns the insets that method produces.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleStreakInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleStreakSettingsActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
