/*
 * Stateless window-insets listener that passes each view and insets pair to
 * SurpriseHomeActivity.applyInsetPadding and returns that method's insets unchanged.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final /* synthetic */ class SurpriseHomeInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SurpriseHomeActivity.applyInsetPadding(view, windowInsetsCompat);
    }
}
