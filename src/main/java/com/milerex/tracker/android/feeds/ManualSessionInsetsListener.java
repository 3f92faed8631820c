/*
 * Holds no state. Window insets applied to a view are handed to a static activity method, and
 * whatever that method returns becomes the listener's result.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener that forwards to ManualSessionSubmissionActivity.
 */
public final class ManualSessionInsetsListener implements OnApplyWindowInsetsListener {
    public ManualSessionInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat windowInsetsCompat) {
        // The returned insets are exactly what the activity's method produced, since nothing here
        // changes them.
        return ManualSessionSubmissionActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
