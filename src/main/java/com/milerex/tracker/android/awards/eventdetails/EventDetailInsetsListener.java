/*
 * Delegates window-inset handling to the static EventDetailActivity.applyWindowInsets; the
 * listener is stateless and returns exactly the insets that method produces.
 */
package com.milerex.tracker.android.awards.eventdetails;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EventDetailInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return EventDetailActivity.applyWindowInsets(view, insets);
    }
}
