/*
 * Stateless insets listener that passes the view and its insets to
 * CoursePaymentDetailsActivity.applyWindowInsets and returns that method's WindowInsetsCompat to
 * the framework.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CoursePaymentInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CoursePaymentDetailsActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
