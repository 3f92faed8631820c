/*
 * Stateless insets callback that returns whatever JourneyDetailsActivity.onApplyWindowInsets
 * returns, so that method alone decides how the insets are applied and what is passed on.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class JourneyDetailsInsetsListener
implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return JourneyDetailsActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
