/*
 * Passes each view and its window insets to AddReminderActivity.onApplyReminderInsets and returns
 * that result as the outcome. It holds no state, so one instance can serve any number of views.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AddReminderInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AddReminderActivity.onApplyReminderInsets(view, insets);
    }
}
