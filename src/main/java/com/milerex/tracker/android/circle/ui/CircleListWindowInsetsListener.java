/*
 * Stateless insets listener that hands the view and its WindowInsetsCompat to
 * CircleListActivity.applyWindowInsets and returns that method's insets as the result of the
 * dispatch.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleListWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleListActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
