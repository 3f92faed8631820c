/*
 * Holds no state: each insets callback is forwarded to the static
 * DeleteAccountActivity.applyInsetsPadding, and the insets that method returns go back to the
 * caller.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class DeleteAccountWindowInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DeleteAccountActivity.applyInsetsPadding(view, windowInsetsCompat);
    }
}
