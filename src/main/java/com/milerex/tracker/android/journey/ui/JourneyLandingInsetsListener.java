/*
 * Stateless insets callback that returns whatever JourneyLandingActivity.onApplyWindowInsets
 * returns, so that method alone decides how the insets are applied and what is passed on.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class JourneyLandingInsetsListener
implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return JourneyLandingActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
