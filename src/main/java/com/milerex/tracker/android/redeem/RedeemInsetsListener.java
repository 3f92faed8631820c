/*
 * A stateless window-insets listener that passes each view and its insets straight to
 * RedeemActivity.applyWindowInsets. It returns the insets that method yields.
 */
package com.milerex.tracker.android.redeem;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class RedeemInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return RedeemActivity.applyWindowInsets(view, insets);
    }
}
