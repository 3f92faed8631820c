/*
 * Stateless insets listener that returns whatever SessionSummaryActivity.applyWindowInsets
 * produces for the view and incoming insets, so that method decides which insets are passed on.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class SessionSummaryInsetsListenerOne implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat compat) {
        return SessionSummaryActivity.applyWindowInsets(v, compat);
    }
}
