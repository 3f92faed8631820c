/*
 * Stateless insets listener that returns whatever
 * NewGuidedMeditationSearchActivity.applyWindowInsets returns, so that method alone decides the
 * insets passed on to child views.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GuidedMeditationSearchWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return NewGuidedMeditationSearchActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
