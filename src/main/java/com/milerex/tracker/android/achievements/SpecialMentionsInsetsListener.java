package com.milerex.tracker.android.achievements;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener with no state. It hands each view and its insets to
 * SpecialMentionsDetailsActivity.applyTopBottomInsets and returns that call's result.
 */
public final class SpecialMentionsInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SpecialMentionsDetailsActivity.applyTopBottomInsets(view, windowInsetsCompat);
    }
}
