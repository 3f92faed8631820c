/*
 * Stateless window-insets listener that delegates to FeedOptionsActivity.applyInsetPadding and
 * returns the insets that method produces as its own result.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class FeedOptionsInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public FeedOptionsInsetsListener() {
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        return FeedOptionsActivity.applyInsetPadding(view, windowInsetsCompat);
    }
}
