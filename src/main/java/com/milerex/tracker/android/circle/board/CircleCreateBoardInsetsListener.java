/*
 * Stateless insets listener that returns exactly what CircleCreateBoardActivity.applyWindowInsets
 * produces, so padding and whether the insets reach children are decided there.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleCreateBoardInsetsListener implements OnApplyWindowInsetsListener {

    public CircleCreateBoardInsetsListener() { }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return CircleCreateBoardActivity.applyWindowInsets(view, insets);
    }
}
