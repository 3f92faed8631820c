/*
 * Stateless insets listener that sends every insets dispatch to
 * MileStoneViewActivity.applyWindowInsets. The insets that method returns are exactly what this
 * listener returns.
 */
package com.milerex.tracker.android.milestone.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MileStoneInsetsListener implements OnApplyWindowInsetsListener {
    public MileStoneInsetsListener() {
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return MileStoneViewActivity.applyWindowInsets(view, insets);
    }
}
