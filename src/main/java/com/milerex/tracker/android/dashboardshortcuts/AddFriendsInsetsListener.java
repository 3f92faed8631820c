/*
 * Stateless inset listener: it delegates to AddFriendsShortcut.applyWindowInsets and returns that
 * method's WindowInsetsCompat as its own result, so one instance can serve several views.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AddFriendsInsetsListener implements OnApplyWindowInsetsListener {

    public AddFriendsInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AddFriendsShortcut.applyWindowInsets(view, insets);
    }
}
