/*
 * Forwards each insets dispatch to CircleSettingsActivity.applyWindowInsets. The insets it returns
 * are what the framework passes on, so that method decides what is consumed.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleSettingsInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleSettingsActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
