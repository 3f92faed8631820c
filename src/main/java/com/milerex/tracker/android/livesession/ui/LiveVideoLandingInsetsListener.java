/*
 * Routes window-inset dispatch to the landing activity's static inset handler and returns the
 * insets that handler gives back; the listener holds no state.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LiveVideoLandingInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return LiveVideoLandingActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
