/*
 * Insets listener that captures two ints at construction and passes them, with the view and
 * incoming insets, to SessionSummaryActivity.applyBottomInsets, returning its result unchanged.
 * The ints are fixed per instance, so using other values needs a new listener.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class SessionSummaryInsetsListenerTwo implements OnApplyWindowInsetsListener {
    public final int offsetX;
    public final int offsetY;

    public SessionSummaryInsetsListenerTwo(int i1, int i2) {
        offsetX = i1;
        offsetY = i2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat compat) {
        return SessionSummaryActivity.applyBottomInsets(offsetX, offsetY, v, compat);
    }
}
