/*
 * Forwards every window-inset change to BreathWorkActivity.applyWindowInsets and returns its
 * insets unchanged. No state is kept, so one instance can serve any view.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BreathWorkInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return BreathWorkActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
