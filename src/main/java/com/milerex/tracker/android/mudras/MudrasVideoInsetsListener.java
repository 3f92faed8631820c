/*
 * Window-insets listener for the video session screen. It returns whatever the activity's static
 * insets routine returns, so that routine decides about consumption.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MudrasVideoInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return MudrasVideoSessionActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
