/*
 * Insets listener that hands the view and insets to CircleSettingsActivity.applyWindowInsets and
 * returns its result.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import lc.qa_2;

public final class CircleWindowInsetsListener2 implements OnApplyWindowInsetsListener {
    /**
     * Static and independent of the listener's state, so it can be called without an instance; the
     * target's e().g() chain runs before n0().
     */
    public static void refreshWindow(qa_2 target) {
        target.e().g();
        target.n0();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleSettingsActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
