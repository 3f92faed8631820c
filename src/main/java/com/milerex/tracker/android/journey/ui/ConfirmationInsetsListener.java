/*
 * Hands window insets delivered to a view to
 * JourneyConfirmationActivity.onConfirmationWindowInsets and returns the insets it produces;
 * holding no state, one instance can serve any view.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class ConfirmationInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return JourneyConfirmationActivity.onConfirmationWindowInsets(view, windowInsetsCompat);
    }
}
