/*
 * Adapts AndroidX window-insets callbacks to PlayListSessionActivity.onApplyWindowInsets and
 * returns that method's insets to the view system.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PlayListInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return PlayListSessionActivity.onApplyWindowInsets(v, insets);
    }
}
