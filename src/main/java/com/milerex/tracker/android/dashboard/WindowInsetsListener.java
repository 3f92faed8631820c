/*
 * Window insets listener whose callback returns whatever ShortcutViewActivity.applyWindowInsets
 * returns for the view and insets. The class also has a static helper that builds float
 * ValueAnimators.
 */
package com.milerex.tracker.android.dashboard;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * Builds the animator but does not start it. For example, duration 500 with values {0f, 1f}
     * and repeatCount 2 gives a half-second 0-to-1 pass that plays three times in total.
     */
    public static ValueAnimator createRepeatingAnimator(long duration, float[] values, int repeatCount) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        return animator;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ShortcutViewActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
