/*
 * Delegates window-inset handling to one of two activities' static helpers according to the type
 * code, returning the helper's result as is.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.circle.ui.CircleCreateActivity;

public final class BreathWorkConfirmationInsetsListener implements OnApplyWindowInsetsListener {
    public final int type;

    public BreathWorkConfirmationInsetsListener(int type) {
        this.type = type;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Code 0 selects BreathWorkSessionConfirmationActivity, and any other value selects
        // CircleCreateActivity. The listener keeps no view reference, so one instance can be set
        // on any view.
        switch (this.type) {
            case 0:
                return BreathWorkSessionConfirmationActivity.applyWindowInsets(view, windowInsetsCompat);
            default:
                return CircleCreateActivity.applyWindowInsets(view, windowInsetsCompat);
        }
    }
}
