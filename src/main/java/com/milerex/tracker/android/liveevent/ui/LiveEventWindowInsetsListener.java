/*
 * Stateless insets listener that returns whatever WindowInsetsCompat
 * LiveEventActivity.applyWindowInsets gives for the view and the incoming insets, so that method
 * decides which insets are passed on.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LiveEventWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return LiveEventActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
