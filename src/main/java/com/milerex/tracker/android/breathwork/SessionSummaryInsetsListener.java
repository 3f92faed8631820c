/*
 * Forwards window-inset changes to SessionSummaryActivity.applyWindowInsets, passing the two ints
 * captured at construction before the view and insets.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SessionSummaryInsetsListener implements OnApplyWindowInsetsListener {
    public final int sessionApi;
    /**
     * Both values are fixed at construction, so one listener always hands the same pair to the
     * helper on every inset pass.
     */
    public final int actualDuration;

    public SessionSummaryInsetsListener(int sessionApi, int actualDuration) {
        this.sessionApi = sessionApi;
        this.actualDuration = actualDuration;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SessionSummaryActivity.applyWindowInsets(this.sessionApi, this.actualDuration, view, windowInsetsCompat);
    }
}
