/*
 * Delegates inset handling for a view to the static ZoomLiveEventCreateActivity.applyWindowInsets
 * and returns its result; with no fields, one instance can serve any view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ZoomLiveEventCreateWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ZoomLiveEventCreateActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
