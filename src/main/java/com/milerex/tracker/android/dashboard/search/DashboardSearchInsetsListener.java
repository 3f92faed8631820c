/*
 * Forwards window-inset dispatch to DashboardSearchActivity.applyWindowInsets and holds no state;
 * whatever that method returns is handed back as the result of inset handling.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class DashboardSearchInsetsListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return DashboardSearchActivity.applyWindowInsets(view, insets);
    }
}
