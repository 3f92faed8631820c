/*
 * Stateless window-insets listener that delegates every dispatch to the activity's static
 * onApplyWindowInsets and returns the insets that method produces.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LandingWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CourseListLandingActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }
}
