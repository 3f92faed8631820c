/*
 * Stateless window-insets listener with no fields. It returns exactly what
 * CircleDetailsActivity.onApplyInsets gives for the view and its insets.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleDetailsInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleDetailsActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
