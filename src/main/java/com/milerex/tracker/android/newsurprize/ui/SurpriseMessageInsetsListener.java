/*
 * Stateless window-insets listener that passes each view and insets pair to
 * SurpriseMessageActivity.applyWindowInsets and returns that method's insets unchanged, so
 * consumption is decided there.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final /* synthetic */ class SurpriseMessageInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SurpriseMessageActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
