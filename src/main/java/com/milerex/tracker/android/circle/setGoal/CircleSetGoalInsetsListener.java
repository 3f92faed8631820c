/*
 * Forwards window-insets callbacks to CircleSetGoalActivity.applyInsets and returns its insets; it
 * holds no state, so one instance can serve any view.
 */
package com.milerex.tracker.android.circle.setGoal;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CircleSetGoalInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleSetGoalActivity.applyInsets(view, windowInsetsCompat);
    }
}
