/*
 * Forwards window inset dispatch for a view to the landing activity's static handler and returns
 * the insets it produces, without altering them here.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CourseListLandingInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = CourseListLandingActivity.applyWindowInsets(view, insets);
        return applied;
    }
}
