/*
 * Window-insets listener that hands each insets event to applyInsetsPadding and returns its
 * result.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * With no fields, one instance can serve any number of views.
 */
public final class ForgetPasswordInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ForgetPassword.applyInsetsPadding(view, windowInsetsCompat);
    }
}
