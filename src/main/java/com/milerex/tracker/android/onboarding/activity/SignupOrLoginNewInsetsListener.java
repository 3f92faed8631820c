/*
 * Delegates window inset handling for a view to the new sign-up screen's static
 * applyWindowInsetPadding and returns its result to the framework.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SignupOrLoginNewInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SignupOrLoginNewActivity.applyWindowInsetPadding(view, insets);
    }
}
