/*
 * Window-insets listener with no state that passes each view and its insets to
 * CircleViewActivity.applyWindowInsets and returns that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleViewInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleViewActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
