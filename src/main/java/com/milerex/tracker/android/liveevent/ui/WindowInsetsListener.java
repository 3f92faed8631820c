/*
 * A stateless insets listener that hands each view and its WindowInsetsCompat to
 * ThanksForJoinActivity.applyWindowInsets and returns the insets that helper produces.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ThanksForJoinActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
