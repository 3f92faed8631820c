/*
 * Holds no state: each insets callback is forwarded to the static
 * AboutGurudevActivity.applyWindowInsets, and the insets that method returns go back to the
 * caller.
 */
package com.milerex.tracker.android.about.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AboutGurudevWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AboutGurudevActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
