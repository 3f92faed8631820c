/*
 * A stateless adapter that lets CourseListingMainActivity.applyWindowInsets act as an
 * OnApplyWindowInsetsListener, returning whatever insets that static method returns for the view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CourseWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CourseListingMainActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
