/*
 * Passes window insets for a view to the songs shortcut's insets handler and returns the insets it
 * produces.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Has no fields, so one instance can serve any number of views.
 */
public final class ShortcutWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AddSongsShortCut.initialiseAdapterWithListener$lambda$26$lambda$25(view, windowInsetsCompat);
    }
}
