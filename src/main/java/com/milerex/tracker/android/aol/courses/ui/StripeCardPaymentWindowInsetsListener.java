/*
 * Stateless insets listener for the card payment screen: it delegates to applyWindowInsets and
 * returns that method's insets as the listener's own result.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StripeCardPaymentWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return StripeCardPaymentActivity.applyWindowInsets(view, windowInsetsCompat);
    }
}
