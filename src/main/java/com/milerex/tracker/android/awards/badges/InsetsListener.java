/*
 * Delegates window inset handling to BadgeDetailsActivity for id 0, or to JourneyLandingActivity
 * for any other id, and returns the insets that handler produces.
 */
package com.milerex.tracker.android.awards.badges;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.milerex.tracker.android.journey.ui.JourneyLandingActivity;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int lambdaId;

    public InsetsListener(int i) {
        this.lambdaId = i;
    }

    /**
     * Shifts f by f2, scales the result by f3, then adds f4. For example, mapRange(5, 2, 3, 1)
     * gives (5 - 2) * 3 + 1 = 10.
     */
    public static float mapRange(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.lambdaId) {
            case 0:
                return BadgeDetailsActivity.applyInsets(view, insets);
            default:
                return JourneyLandingActivity.applyWindowInsets(view, insets);
        }
    }
}
