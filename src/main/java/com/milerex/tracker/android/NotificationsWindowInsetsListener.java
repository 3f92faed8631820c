package com.milerex.tracker.android;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stateless OnApplyWindowInsetsListener that delegates to the static
 * NotificationsPermissionActivity.applyWindowInsets with the view and insets, and hands back
 * whatever insets that method returns.
 */
public final class NotificationsWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return NotificationsPermissionActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
