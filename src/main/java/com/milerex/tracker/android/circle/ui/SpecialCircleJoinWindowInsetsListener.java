/*
 * Stateless insets listener that hands the view and its WindowInsetsCompat to
 * SpecialCircleJoinActivity.onApplyInsets and returns those insets as the dispatch result.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SpecialCircleJoinWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SpecialCircleJoinActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
