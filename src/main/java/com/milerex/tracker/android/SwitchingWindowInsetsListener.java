/*
 * Window-insets listener that delegates to one of three activities' static insets handlers, chosen
 * by the selector fixed at construction, and returns the insets that handler returns.
 */
package com.milerex.tracker.android;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.circle.ui.CircleNotificationsActivity;
import com.milerex.tracker.android.group.ui.activity.CreateGroupActivity;

public final class SwitchingWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int selector;

    public SwitchingWindowInsetsListener(int selector) {
        this.selector = selector;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 0 uses NotificationsPermissionActivity, 1 CircleNotificationsActivity, and any other
        // value, such as 7, CreateGroupActivity; no activity instance is needed.
        switch (this.selector) {
            case 0: return NotificationsPermissionActivity.applyWindowInsets(view, insets);
            case 1: return CircleNotificationsActivity.applyWindowInsets(view, insets);
            default: return CreateGroupActivity.applyWindowInsets(view, insets);
        }
    }
}
