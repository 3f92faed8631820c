/*
 * Forwards window-inset dispatch to the static BadgeDetailsActivity.onApplyWindowInsets and
 * returns its result; it holds no state, so one instance can serve any view.
 */
package com.milerex.tracker.android.awards.badges;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BadgeDetailsInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return BadgeDetailsActivity.onApplyWindowInsets(view, insets);
    }
}
