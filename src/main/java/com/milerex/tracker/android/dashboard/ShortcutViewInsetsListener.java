/*
 * Stateless insets listener that passes the view and the incoming insets to
 * ShortcutViewActivity.applyWindowInsets and returns whatever insets that call produces.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ShortcutViewInsetsListener implements OnApplyWindowInsetsListener {
    public ShortcutViewInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ShortcutViewActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
