/*
 * Window-insets listener with no fields that delegates every inset dispatch to
 * SearchSongActivity.applyWindowInsets and returns that method's insets unchanged.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SearchSongInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchSongActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
