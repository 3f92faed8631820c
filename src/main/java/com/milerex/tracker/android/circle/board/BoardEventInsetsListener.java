/*
 * Stateless insets listener that returns whatever BoardEventActivity.applyWindowInsets returns, so
 * padding and whether the insets pass on to children are decided there.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BoardEventInsetsListener implements OnApplyWindowInsetsListener {

    public BoardEventInsetsListener() { }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return BoardEventActivity.applyWindowInsets(view, insets);
    }
}
