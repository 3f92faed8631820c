/*
 * A stateless window-insets listener that passes each view and its insets to
 * RemindersListActivity.onApplyWindowInsets. It returns the insets that method yields.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class RemindersListInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return RemindersListActivity.onApplyWindowInsets(view, insets);
    }
}
