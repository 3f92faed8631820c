/*
 * Window insets listener that forwards each insets dispatch, with two integers fixed at
 * construction, to SessionConfirmationActivity.applyBottomInsetPadding and returns the insets that
 * method produces.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SessionConfirmationInsetsListener implements OnApplyWindowInsetsListener {
    public final int mode;
    public final int sessionId;

    /**
     * Arguments arrive as sessionId then mode, and both are passed through unchanged.
     */
    public SessionConfirmationInsetsListener(int sessionId, int mode) {
        this.sessionId = sessionId;
        this.mode = mode;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SessionConfirmationActivity.applyBottomInsetPadding(this.sessionId, this.mode, view, windowInsetsCompat);
    }
}
