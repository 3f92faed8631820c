/*
 * Implements three unrelated callbacks with no shared state: window insets go to the options
 * activity, the range condition rejects every input, and notifications forward the parent item to
 * the listener.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// One class serving three different interface contracts.
public final class SattvaOptionsInsetsListener implements OnApplyWindowInsetsListener,
        observable.ObservableItem.ListenerNotification, rangecheck.RangeCheck.Condition {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return SattvaOptionsActivity.applyWindowInsets(view, insets);
    }
    @Override
    public boolean evaluate(int value, int min, int max, int leftRange, int rightRange) {
        // Returns false for every input, ignoring the value and all range bounds.
        return false;
    }
    @Override
    public void notifyListener(observable.ObservableItem.Listener interaction, observable.ObservableItem parent, boolean state) {
        // The state flag is not read; only the parent item reaches the listener.
        interaction.onEvent(parent);
    }
}
