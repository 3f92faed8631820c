/*
 * Delegates window-inset dispatch for a view to the static CircleCreateActivity.applyWindowInsets;
 * it has no fields, so one instance can serve any view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleCreateWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleCreateActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
