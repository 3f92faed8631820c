/*
 * Delegates insets dispatch to NewPlayListActivity.applyWindowInsets and returns its result; it
 * holds no state, so one instance can serve any view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PlayListInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return NewPlayListActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
