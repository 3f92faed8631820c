/*
 * Stateless insets listener that delegates each dispatch to MudrasListActivity.applyWindowInsets.
 * The insets that method returns are exactly what this listener returns.
 */
package com.milerex.tracker.android.mudras;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MudrasListInsetsListener implements OnApplyWindowInsetsListener {
    public MudrasListInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return MudrasListActivity.applyWindowInsets(view, insets);
    }
}
