/*
 * Stateless insets listener: each onApplyWindowInsets call is delegated to
 * PlayListSessionActivity.onApplyWindowInsets, and its return value is handed back as this
 * listener's result.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PlayListSessionInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return PlayListSessionActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
