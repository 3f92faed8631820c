/*
 * Stateless window-insets listener that hands each view and insets pair to
 * ScheduleSurpriseActivity.onApplyInsets and returns whatever insets that method returns, so
 * consumption is decided there.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final /* synthetic */ class ScheduleSurpriseInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ScheduleSurpriseActivity.onApplyInsets(view, windowInsetsCompat);
    }
}
