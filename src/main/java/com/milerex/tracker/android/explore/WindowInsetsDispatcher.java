/*
 * Window insets listener that forwards each view and its insets to one of two static handlers,
 * chosen by the variant. It returns that handler's result unchanged, so the chosen handler decides
 * which insets are passed on.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.customer.messaginginapp.gist.presentation.GistModalActivity;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    // Selects which screen's insets handler is used.
    public final int variant;

    public WindowInsetsDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat applyInsetsPadding;
        // For example, new WindowInsetsDispatcher(0) uses SearchSongActivity's padding helper. A
        // value of 1, or any other nonzero number, falls to the GistModalActivity handler.
        switch (this.variant) {
            case 0:
                applyInsetsPadding = SearchSongActivity.applyInsetsPadding(view, windowInsetsCompat);
                return applyInsetsPadding;
            default:
                applyInsetsPadding = GistModalActivity.y(view, windowInsetsCompat);
                return applyInsetsPadding;
        }
    }
}
