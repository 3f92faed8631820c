/*
 * Window-insets listener with no fields that passes every inset dispatch to
 * NewGuidedMeditationActivity.applyWindowInsets and returns its result to the framework.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class NewGuidedInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Whatever insets the static method returns are the ones dispatched further down the view
        // tree.
        return NewGuidedMeditationActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
