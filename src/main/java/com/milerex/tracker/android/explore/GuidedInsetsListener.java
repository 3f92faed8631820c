/*
 * Window-insets listener with no fields that hands every inset dispatch to
 * GuidedMeditationActivity.applyInsetPadding and returns that method's insets to pass on down the
 * view tree.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GuidedInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return GuidedMeditationActivity.applyInsetPadding(view, windowInsetsCompat);
    }
}
