/*
 * Stateless window-insets listener that delegates to GroupActivity.applyWindowInsets and returns
 * exactly the insets that method produces.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GroupInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return GroupActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
