/*
 * Stateless insets listener for the listing screen: it delegates to applyWindowInsetsPadding and
 * returns that method's insets as the listener's own result.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CourseListingWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CourseListingActivity.applyWindowInsetsPadding(view, windowInsetsCompat);
    }
}
