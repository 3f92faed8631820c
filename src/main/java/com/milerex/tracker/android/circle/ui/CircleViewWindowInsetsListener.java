/*
 * Hands inset dispatch for a view to the static CircleViewActivity.onApplyInsets and returns
 * whatever insets it produces; no state is kept.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleViewWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleViewActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
