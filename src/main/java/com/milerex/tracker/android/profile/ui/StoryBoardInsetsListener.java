/*
 * Stateless insets listener that returns StoryBoardActivity.applyWindowInsets's result for the
 * given view and insets, so one instance can serve any view.
 */
package com.milerex.tracker.android.profile.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StoryBoardInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return StoryBoardActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
