/*
 * Holds no state: each insets dispatch goes to static AskGurudevLandingActivity.applyWindowInsets,
 * and the insets that method returns become this listener's result.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LandingInsetsListener implements OnApplyWindowInsetsListener {
    public LandingInsetsListener() { }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat i) {
        return AskGurudevLandingActivity.applyWindowInsets(v, i);
    }
}
