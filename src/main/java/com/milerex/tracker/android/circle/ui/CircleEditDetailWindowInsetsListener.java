/*
 * Delegates inset handling for a view to the static CircleEditDetailActivity.onApplyWindowInsets
 * and returns its result; with no fields, the listener carries no per-activity state.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleEditDetailWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleEditDetailActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
