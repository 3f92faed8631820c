/*
 * Stateless insets listener that delegates each dispatch to
 * MudrasDetailActivity.applyWindowInsets. The insets that method returns are exactly what this
 * listener returns.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MudrasInsetsListener implements OnApplyWindowInsetsListener {
    public MudrasInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return MudrasDetailActivity.applyWindowInsets(view, insets);
    }
}
