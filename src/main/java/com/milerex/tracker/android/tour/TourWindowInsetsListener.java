/*
 * Stateless window-insets listener that delegates to TourActivity.setupWindowInsets$lambda$1 and
 * hands that method's returned insets back to the view system.
 */
package com.milerex.tracker.android.tour;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TourWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return TourActivity.setupWindowInsets$lambda$1(view, windowInsetsCompat);
    }
}
