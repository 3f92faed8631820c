/*
 * Pads the view by the system-bar insets and returns the insets unchanged, so they still reach its
 * children.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BoardAnnouncementInsetsListener implements OnApplyWindowInsetsListener {

    public BoardAnnouncementInsetsListener() { }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any existing padding. For example, a 24px status bar and a 48px navigation bar
        // give padding (0, 24, 0, 48).
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
