/*
 * Window-insets listener with no state. It hands each view and its insets to
 * AboutGurudevActivity.applyWindowInsets and returns the insets that call produces.
 */
package com.milerex.tracker.android.about.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AboutWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AboutGurudevActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
