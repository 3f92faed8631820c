/*
 * Hands window-insets dispatch to PlaylistDetailActivity.onApplyWindowInsets and returns its
 * insets; because it is stateless, the same listener can be set on several views.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PlaylistDetailInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return PlaylistDetailActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
