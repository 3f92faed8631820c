/*
 * Stateless insets listener that returns whatever MyPlayListActivity.applyWindowInsets produces
 * for the given view and insets.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    @Override public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View arg0, androidx.core.view.WindowInsetsCompat arg1) {
        return MyPlayListActivity.applyWindowInsets(arg0, arg1);
    }
}
