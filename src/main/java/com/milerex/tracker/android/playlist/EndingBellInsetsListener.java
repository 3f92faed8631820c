/*
 * Delegates window-insets handling for a view to NewEndingBellActivity.applyWindowInsets and
 * returns that method's insets unchanged to the dispatching framework.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EndingBellInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return NewEndingBellActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
