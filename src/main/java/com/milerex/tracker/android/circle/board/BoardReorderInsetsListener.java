/*
 * Stateless insets listener whose result is exactly what BoardReorderActivity.applyWindowInsets
 * returns, so padding and whether the insets reach child views are decided there.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BoardReorderInsetsListener implements OnApplyWindowInsetsListener {

    public BoardReorderInsetsListener() { }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return BoardReorderActivity.applyWindowInsets(view, insets);
    }
}
