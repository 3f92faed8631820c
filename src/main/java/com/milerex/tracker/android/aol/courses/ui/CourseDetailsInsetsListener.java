/*
 * Stateless insets listener that passes the view and its insets to
 * CourseDetailsActivity.applyWindowInsets and returns that method's WindowInsetsCompat to the
 * framework as the result.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CourseDetailsInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CourseDetailsActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
