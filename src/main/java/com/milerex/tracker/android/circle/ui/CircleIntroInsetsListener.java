/*
 * Stateless insets listener that passes the view and insets to
 * CircleIntroActivity.applySystemInsets and returns whatever insets that method gives back to the
 * framework.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleIntroInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleIntroActivity.applySystemInsets(view, windowInsetsCompat);
    }
}
