/*
 * A window insets listener with no state that hands each dispatch to the static
 * JoinCircleActivity.onApplyInsets and returns whatever insets that method produces.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class JoinCircleWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return JoinCircleActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
