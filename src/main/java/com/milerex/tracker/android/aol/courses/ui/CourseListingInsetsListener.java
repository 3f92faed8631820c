/*
 * Stateless insets listener that forwards the view and its insets to
 * CourseListingMainActivity.applyWindowInsets and returns that method's WindowInsetsCompat to the
 * framework.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CourseListingInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CourseListingMainActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
