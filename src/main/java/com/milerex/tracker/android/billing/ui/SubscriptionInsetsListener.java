/*
 * Delegates window-inset handling to one of two activities' static helpers, chosen by the type
 * code, and returns that helper's insets unchanged.
 */
package com.milerex.tracker.android.billing.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.surprise.SurpriseSuccessActivity;

public final class SubscriptionInsetsListener implements OnApplyWindowInsetsListener {
    public final int type;

    public SubscriptionInsetsListener(int type) {
        this.type = type;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Code 0 selects SubscriptionActivity, and every other code, for example 1, selects
        // SurpriseSuccessActivity. No view or activity is held, so the only state is the code.
        switch (this.type) {
            case 0:
                return SubscriptionActivity.applyWindowInsets(view, windowInsetsCompat);
            default:
                return SurpriseSuccessActivity.applyWindowInsets(view, windowInsetsCompat);
        }
    }
}
