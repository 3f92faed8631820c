/*
 * Holds no state: each insets callback goes to the static
 * SpecialMentionsDetailsActivity.applyTopBottomPadding, and that method's returned insets are
 * handed back unchanged.
 */
package com.milerex.tracker.android.achievements;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SpecialMentionsDetailsWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SpecialMentionsDetailsActivity.applyTopBottomPadding(view, windowInsetsCompat);
    }
}
