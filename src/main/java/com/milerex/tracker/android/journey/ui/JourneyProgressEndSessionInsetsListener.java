/*
 * Stateless insets callback that returns whatever
 * JourneyProgresEndSessionActivity.applyWindowInsets returns, so that static method alone decides
 * how the insets are applied and what is passed on.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class JourneyProgressEndSessionInsetsListener
implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return JourneyProgresEndSessionActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
