/*
 * Stateless insets listener that delegates to the static
 * JourneyInterSectionActivity.onApplyWindowInsets and returns that result as the insets for the
 * view.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InterSectionInsetsListener implements OnApplyWindowInsetsListener {
    public InterSectionInsetsListener() {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return JourneyInterSectionActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
