/*
 * Holds no state: each insets dispatch goes to static AwardsActivity.applyWindowInsets, and the
 * insets it returns become this listener's result.
 */
package com.milerex.tracker.android.awards;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class AwardsInsetsListener implements OnApplyWindowInsetsListener {
    public AwardsInsetsListener() { }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat i) {
        return AwardsActivity.applyWindowInsets(v, i);
    }
}
